/*
 * Handles taps on order rows. In the pending list (status 1) it asks for confirmation and, when
 * confirmed, verifies the tapped order; taps on rows in any other list do nothing.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.common.view.MyNoticeDialogView;
import com.jalrimex.hospital.animal.data.entity.OrderFireItem;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final FireOrderListFrament fragment;

    OrderItemClickListener(FireOrderListFrament fireOrderListFrament) {
        fragment = fireOrderListFrament;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read before the dialog opens, so the code sent belongs to the tapped row,
        // and position lets removeOrder drop that row directly.
        OrderFireItem orderFireItem = fragment.orders.get(position);
        if (fragment.presenter.getStatus() == 1) {
            new MyNoticeDialogView.Builder(fragment.getActivity())
                    .setTitle("变更状态")
                    .setCancelRelShow(false)
                    .setMessage("该预约已处理？")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setCancelTitle("取消")
                    .setOnCanceClick(new CancelClickListener(this))
                    .setSureTitle("确定")
                    .setOnsureClick(dialog -> {
                        // The dialog is closed before the request starts; the fragment then shows
                        // its own loading state.
                        dialog.dismiss();
                        fragment.presenter.verifyOrder(orderFireItem.getCode(), position);
                    })
                    .create().show();
        }
    }
}

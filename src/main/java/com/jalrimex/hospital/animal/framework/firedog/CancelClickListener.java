/*
 * Cancel handler for the confirmation dialog opened from an order row; it only closes the dialog
 * and leaves the order untouched.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

class CancelClickListener implements MyDialogClick.OnCanceClick {
    final OrderItemClickListener itemClickListener;

    CancelClickListener(OrderItemClickListener orderItemClickListener) {
        itemClickListener = orderItemClickListener;
    }

    @Override
    public void onCancelClick(Dialog dialog) {
        dialog.dismiss();
    }
}

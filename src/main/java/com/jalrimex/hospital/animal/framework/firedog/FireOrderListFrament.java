/*
 * Displays one list of orders, pending when the presenter's status is 1 and completed otherwise.
 * In the pending list the user can mark orders as handled by tapping a row or by scanning a QR
 * code. The presenter loads data on every resume and on pull-to-refresh, and pushes results back
 * through showOrders, showMessage and removeOrder. The orders list is shared state: helper
 * listeners read it by row position and removeOrder edits it, so it must stay in the order the
 * adapter shows. A progress dialog created in onActivityCreated is dismissed by the first list
 * result or turned into an error alert by a failure.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.BaseView2;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.adapter.FireOrderItemAdapter;
import com.jalrimex.hospital.animal.common.view.CircleButton;
import com.jalrimex.hospital.animal.data.entity.OrderFireItem;
import com.jalrimex.hospital.animal.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class FireOrderListFrament extends BaseFragment implements BaseView2<FireOrderPresenter> {
    FireOrderItemAdapter adapter;
    SweetAlertDialog dialog;
    @BindView(R.id.like_all)
    TextView likeAll;
    @BindView(R.id.line_cate)
    RelativeLayout lineCate;
    List<OrderFireItem> orders;
    @BindView(R.id.pullList)
    PagingListView pullList;
    String query = "";
    @BindView(R.id.rollCall)
    CircleButton rollCall;
    FireOrderPresenter presenter;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Hands the current orders to the adapter and updates the count label, whose suffix depends on
     * the list kind; while orders is null nothing changes.
     */
    private void refreshList() {
        if (orders != null) {
            adapter.setItems(orders);
            adapter.notifyDataSetChanged();
            if (presenter.getStatus() == 1) {
                // For example, 3 pending orders show as "3条待处理".
                tvCount.setText(orders.size() + "条待处理");
            } else {
                tvCount.setText(orders.size() + "条已完成");
            }
        }
    }

    public static FireOrderListFrament newInstance() {
        return new FireOrderListFrament();
    }

    /**
     * Shows the text as a toast and, when the loading dialog exists, turns that dialog into an
     * error alert with the same text.
     */
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        if (dialog != null) {
            dialog.show();
            dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            dialog.setTitleText(message);
            dialog.setContentText("确定");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // likeAll is labelled with the other list, which it opens.
        likeAll.setVisibility(View.VISIBLE);
        if (presenter.getStatus() == 1) {
            likeAll.setText("已完成");
        } else {
            likeAll.setText("待处理");
        }
        likeAll.setOnClickListener(new LikeAllClickListener(this));

        // The adapter starts on this first list; the list created a few lines later is handed to
        // it by setItems below.
        orders = new ArrayList<>();
        adapter = new FireOrderItemAdapter(getActivity(), orders);
        pullList.setAdapter(adapter);
        // Paging is switched off, because each load fetches the full list in one request.
        pullList.setHasMoreItems(false);
        pullList.setOnItemClickListener(new OrderItemClickListener(this));

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        orders = new ArrayList<>();

        // Same steps as refreshList, run on the empty list, so the count label reads 0 until the
        // first load finishes.
        if (orders != null) {
            adapter.setItems(orders);
            adapter.notifyDataSetChanged();
            if (presenter.getStatus() == 1) {
                tvCount.setText(orders.size() + "条待处理");
            } else {
                tvCount.setText(orders.size() + "条已完成");
            }
        }
        // Shown at once and kept until showOrders dismisses it or showMessage turns it into an
        // error alert; the load started in onResume ends it.
        dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("正在加载");
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 400 is the request code CameraPermissionConsumer uses to open the scanner; scans that
        // return any other result code are ignored.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                com.orhanobut.logger.Logger.d("扫描的结果:" + content);
                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(getActivity(), "二维码不匹配", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // Position -1 tells removeOrder to find the row by code, since a scan does not
                    // know which row it matches.
                    presenter.verifyOrder(content, -1);
                    return;
                }
            }
            // Reached only when the scanner returned OK without data.
            Toast.makeText(getActivity(), "二维码不匹配", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.rollCall})
    public void onClick() {
        // Both permissions are requested together; the consumer gets one boolean that is true only
        // when every permission was granted.
        new RxPermissions(getActivity()).request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new CameraPermissionConsumer(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rollcall, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending load and verify request so their observers no longer call this
        // fragment after it is destroyed.
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is current after returning from the scanner or from
        // the other list's screen.
        presenter.reload();
    }


    /**
     * Dismisses the progress dialog if present and stops the pull indicator, even for a null list;
     * a null list leaves the shown orders as they were.
     */
    public void showOrders(List<OrderFireItem> list) {
        if (dialog != null) {
            dialog.dismiss();
        }
        swipeRefreshLayout.setRefreshing(false);
        if (list != null) {
            // Contents are replaced in place, so the listeners that read orders keep seeing the
            // same list object.
            orders.clear();
            orders.addAll(list);
            refreshList();
        }
    }

    public void setPresenter(FireOrderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Called after a successful verify. With position -1 (a scan) it searches for the first order
     * whose code equals the given code: for codes [A, B, C] and code B, index 1 is removed. If no
     * code matches, the list stays unchanged but the success toast is still shown. A position of 0
     * or more (a row tap) is removed directly.
     */
    public void removeOrder(int position, String code) {
        hideLoading();
        Toast.makeText(getActivity(), "处理成功", Toast.LENGTH_LONG).show();
        if (position < 0) {
            int index = 0;
            while (true) {
                if (index >= orders.size()) {
                    index = -1;
                    break;
                } else if (code.equals(orders.get(index).getCode())) {
                    break;
                } else {
                    index++;
                }
            }
            if (index >= 0) {
                orders.remove(index);
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        orders.remove(position);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows the list of unfinished orders with their count, refreshes it on each resume and on
 * pull-down, and opens a customer or vaccination detail screen from a scanned code. One
 * SweetAlertDialog is shared by the steps: onActivityCreated creates and shows it as loading,
 * showLoading reuses it, showError turns it into an error, and showOrders and the open methods
 * dismiss it. The orders list is owned here and refilled in place by showOrders, then handed again
 * to the adapter by refreshList.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.jalrimex.hospital.animal.framework.farm.VanceDetailActivity;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.adapter.OrderListAdapter;
import com.jalrimex.hospital.animal.common.view.CircleButton;
import com.jalrimex.hospital.animal.data.entity.OrderList;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class CustomListFrament extends BaseFragment implements CustomListPresenterContract {
    @BindView(R.id.pull_list)
    PagingListView pullList;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;
    @BindView(R.id.roll_call)
    CircleButton rollCall;
    OrderListAdapter adapter;
    /**
     * The list the adapter shows; showOrders clears and refills it rather than replacing it.
     */
    List<OrderList> orders;
    CustomListPresenter presenter;
    @BindView(R.id.like_all)
    TextView likeAll;


    @BindView(R.id.line_cate)
    RelativeLayout lineCate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Today's date from DateUtils.formatDate when the date header is shown, otherwise empty.
     */
    String date = "";
    private boolean showDateHeader;

    SweetAlertDialog loadingDialog;

    private void refreshList() {
        if (orders != null) {
            adapter.setItems(orders);
            adapter.notifyDataSetChanged();
            // With 3 orders the label reads 3条未完成, the count of unfinished entries.
            tvCount.setText(orders.size() + "条未完成");
        }
    }

    public static CustomListFrament newInstance() {
        return new CustomListFrament();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // Show is called first so an already dismissed dialog reappears to carry the error; the
        // toast shows the message too.
        if (loadingDialog != null) {
            loadingDialog.show();
            loadingDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            loadingDialog.setTitleText(message);
            loadingDialog.setContentText("确定");
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String message) {
        if (loadingDialog == null) {
            // Created lazily on first use; its initial title is replaced at once by the message.
            loadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText("正在提交");
        }
        loadingDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.setTitleText(message);
        loadingDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the date header, the header shows today's date in Chinese form and the scan button
        // is hidden; otherwise the header gets the finish listener.
        if (showDateHeader) {
            date = DateUtils.formatDate(System.currentTimeMillis());
            likeAll.setText(DateUtils.formatChineseDate(System.currentTimeMillis()));
            likeAll.setOnClickListener(new CustomListDateClickListener(this));
            rollCall.setVisibility(View.GONE);
        } else {
            likeAll.setOnClickListener(new CustomListFinishClickListener(this));
        }
        orders = new ArrayList<>();
        adapter = new OrderListAdapter(getActivity(), orders);
        pullList.setAdapter(adapter);
        // No paging: the full list arrives through showOrders.
        pullList.setHasMoreItems(false);
        swipeRefreshLayout.setOnRefreshListener(new CustomListRefreshListener(this));
        pullList.setOnItemClickListener(new CustomListItemClickListener(this));
        // The adapter is pointed at this second list, the one showOrders later fills.
        orders = new ArrayList<>();
        if (orders != null) {
            adapter.setItems(orders);
            adapter.notifyDataSetChanged();
            tvCount.setText(orders.size() + "条未完成");
        }
        // The dialog starts showing here, before onResume calls reload, and stays up until
        // showOrders, an open method or hideLoading dismisses it.
        loadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("正在加载");
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 400 is the code scan; cancelled scans, other request codes and null data are
        // ignored.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) {
            String content;
            try {
                content = data.getStringExtra("codedContent");
                // Scanned content that starts with "MY_" is a vaccination record's code, any other
                // content a customer's booking code; null content also goes to searchCustomerByCode.
                if (content != null && content.startsWith("MY_")) {
                    presenter.searchRecordByCode(content);
                } else {
                    presenter.searchCustomerByCode(content);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "扫描结果有误", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.roll_call)
    @SuppressLint("CheckResult")
    public void onClick() {
        // Permissions are asked on every click; CameraPermissionConsumer receives whether they
        // were granted.
        final RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new CameraPermissionConsumer(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_older_peo, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled through the presenter and the dialog dismissed before the
        // fragment is gone.
        presenter.cancelRequests();
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from a detail screen.
        presenter.reload();
    }

    public void openCustomerDetail(int id, String code) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clears the app-wide customer, which CustomSaveObserver sets after a submit, before a
        // detail screen opens.
        MyApplication.getInstance().setCustomerInfo(null);
        Bundle bundle = new Bundle();
        // islocal 1 and isfinish false are passed as fixed values along with the id and code.
        bundle.putInt("islocal", 1);
        bundle.putInt("cusId", id);
        bundle.putString("code", code);
        bundle.putBoolean("isfinish", false);
        Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openVanceDetail(int orderId) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        MyApplication.getInstance().setCustomerInfo(null);
        Bundle bundle = new Bundle();
        bundle.putInt("id", orderId);
        Intent intent = new Intent(getActivity(), VanceDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showOrders(List<OrderList> orders) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The pull-down spinner stops even when orders is null, in which case the shown list stays
        // as it was.
        swipeRefreshLayout.setRefreshing(false);
        if (orders != null) { //refresh results
            this.orders.clear();
            this.orders.addAll(orders);
            refreshList();
        }
    }

    @Override
    public void setPresenter(CustomListPresenter presenter) {
        this.presenter = presenter;
    }


}

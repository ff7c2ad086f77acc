/*
 * Shows a pull-to-refresh list of orders with a count line and one shared SweetAlert dialog. The
 * presenter drives it through showLoading, showOrders, showError, showSuccess and hideLoading. It
 * is asked to reload on every resume and to cancel its requests on destroy. In finished mode the
 * header shows today's date and the scan button is hidden. Otherwise the scan button requests
 * camera and storage access, and a scanned code goes to queryBooking.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.widget.Toast;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.jalrimex.hospital.animal.BaseView2;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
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

public class CustomFinishListFrament extends BaseFragment implements BaseView2<CustomFinishPresenter> {

    CustomFinishPresenter presenter;
    @BindView(R.id.pullList)
    PagingListView pullList;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rollCall)
    CircleButton rollCall;
    @BindView(R.id.like_all)
    TextView likeAll;
    @BindView(R.id.line_cate)
    RelativeLayout lineCate;
    /**
     * After onActivityCreated this is the same list the adapter shows; showOrders refills it in
     * place instead of replacing it.
     */
    List<OrderList> orders;
    OrderListAdapter adapter;
    /**
     * Stays empty unless finished mode sets it to today's date from DateUtils.formatDate.
     */
    String date = "";
    SweetAlertDialog loadingDialog;
    /**
     * Read only in onActivityCreated, so setting it later does not switch an already created view
     * between the date mode and the scan mode.
     */
    private boolean finished;

    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Does nothing while orders is null. For three orders the count reads "3条已完成".
     */
    private void refreshList() {
        if (this.orders != null) {
            this.adapter.setItems(this.orders);
            this.adapter.notifyDataSetChanged();
            tvCount.setText(orders.size() + "条已完成");
        }
    }

    public static CustomFinishListFrament newInstance() {
        return new CustomFinishListFrament();
    }

    public void setPresenter(CustomFinishPresenter presenter) {
        this.presenter = presenter;
    }

    public void showSuccess(String s) {
        // Does nothing until the dialog exists; otherwise it reuses the loading dialog in place to
        // show the message.
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
            this.loadingDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            this.loadingDialog.setTitleText(s);
            this.loadingDialog.setContentText("确定");
        }
    }

    public void showError(String message) {
        // The toast appears in every case; the dialog is changed only if it has been created.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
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

    public void showLoading(String title) {
        // Creates the shared dialog lazily, then switches it back to progress style in case an
        // earlier message changed it.
        if (this.loadingDialog == null) {
            this.loadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在加载");
        }
        this.loadingDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (finished) {
            this.date = DateUtils.formatDate(System.currentTimeMillis());
            likeAll.setText(DateUtils.formatChineseDate(System.currentTimeMillis()));
            likeAll.setOnClickListener(new CustomFinishDateClickListener(this));
            rollCall.setVisibility(View.GONE);
        } else {
            likeAll.setOnClickListener(new CustomFinishOpenClickListener(this));
        }

        orders = new ArrayList<>();
        adapter = new OrderListAdapter(getActivity(), orders);
        pullList.setAdapter(adapter);
        pullList.setHasMoreItems(false);
        swipeRefreshLayout.setOnRefreshListener(new CustomFinishRefreshListener(this));
        pullList.setOnItemClickListener(new CustomFinishItemClickListener(this));
        // A fresh list replaces the one the adapter was built with. The setItems call below points
        // the adapter at it, so fragment and adapter share the list that showOrders later fills.
        this.orders = new ArrayList<>();
        if (orders != null) {
            adapter.setItems(orders);
            adapter.notifyDataSetChanged();
            tvCount.setText(orders.size() + "条已完成");
        }
        // Replaces any dialog made earlier and shows it at once, so the screen opens with a
        // spinner until showOrders or hideLoading dismisses it.
        loadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在加载");
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 400 is the only request code handled here; other results are ignored.
        if (requestCode == 400) {
            // The scanned text is used to look up a booking.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String content = data.getStringExtra("codedContent");
                com.orhanobut.logger.Logger.d("扫描的结果:" + content);
                this.presenter.queryBooking(content);
            }
        }
    }

    @OnClick({R.id.rollCall})
    public void onClick() {
        // RxPermissions emits one Boolean, true only if both camera and storage access are
        // granted; the consumer acts on it.
        new RxPermissions(getActivity()).request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new CustomFinishScanPermissionConsumer(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_custom_finish_list, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setPresenter must have been called before this runs, or the call throws.
        this.presenter.cancelRequests();
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is requested again each time the
        // user returns to this screen.
        this.presenter.reload();
    }

    public void openCustomerDetail(int cusId, String bookingCode) {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        // The app-wide customer info is cleared before the detail screen opens.
        MyApplication.getInstance().setCustomerInfo(null);
        Bundle bundle = new Bundle();
        // Unlike CustomListItemClickListener, this sends isfinish true and adds onlyshow 1.
        bundle.putInt("islocal", 1);
        bundle.putInt("cusId", cusId);
        bundle.putString("code", bookingCode);
        bundle.putBoolean("isfinish", true);
        bundle.putInt("onlyshow", 1);
        startActivity(new Intent(getActivity(), CustomerDetailActivity.class).putExtras(bundle));
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void showOrders(List<OrderList> newOrders) {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        // The refresh spinner and dialog are cleared even when newOrders is null; in that case the
        // current list stays unchanged.
        this.swipeRefreshLayout.setRefreshing(false);
        if (newOrders != null) {
            // clear then addAll keeps the list object the adapter holds, so the adapter only needs
            // a notify.
            this.orders.clear();
            this.orders.addAll(newOrders);
            refreshList();
        }
    }

}

/*
 * Shows a pull-to-refresh list of pending vaccination orders with a count line, a date label and a
 * scan button. The presenter arrives through setPresenter, and each onResume asks it to load
 * orders. The orders come back in onOrderListLoaded, which closes the loading dialog, stops the
 * refresh spinner and refills the adapter. The scan button requests permissions, and an activity
 * result with request code 400, RESULT_OK and non-empty codedContent opens ImmuneActivity with
 * that content as the code extra. Errors show a toast and turn the loading dialog into an error
 * dialog.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.Manifest;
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
import com.jalrimex.hospital.animal.common.adapter.VanceOrderListAdapter;
import com.jalrimex.hospital.animal.common.view.CircleButton;
import com.jalrimex.hospital.animal.data.entity.VanceOrderList;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class VanceOrderListFrament extends BaseFragment implements BaseView2<VanceOrderListPresenter> {

    @BindView(R.id.pullList)
    PagingListView pullList;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rollCall)
    CircleButton rollCall;
    @BindView(R.id.likeAll)
    TextView likeAll;

    @BindView(R.id.lineCate)
    RelativeLayout lineCate;

    @BindView(R.id.tvCount)
    TextView tvCount;
    VanceOrderListAdapter adapter;
    List<VanceOrderList> orderList;
    /**
     * Set to today's formatted date in onActivityCreated.
     */
    String currentDate = "";
    VanceOrderListPresenter presenter;

    /**
     * Shown when the fragment is created; dismissed when orders arrive, or switched to an error
     * dialog by showError.
     */
    SweetAlertDialog loadingDialog;

    public static VanceOrderListFrament newInstance() {
        return new VanceOrderListFrament();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_list, container, false);
        // The annotated view fields stay null until this binding runs.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        currentDate = DateUtils.formatDate(System.currentTimeMillis());
        // The date label starts at today; VanceDateClickListener handles taps on it.
        likeAll.setText(DateUtils.formatDate(System.currentTimeMillis()));
        likeAll.setOnClickListener(new VanceDateClickListener(this));
        orderList = new ArrayList<>();

        adapter = new VanceOrderListAdapter(getActivity(), orderList);
        pullList.setAdapter(adapter);
        // Tells the paging list there is nothing more to load, so it only shows what
        // onOrderListLoaded supplies.
        pullList.setHasMoreItems(false);

        swipeRefreshLayout.setOnRefreshListener(new VanceRefreshListener(this));

        pullList.setOnItemClickListener(new VanceItemClickListener(this));

        orderList = new ArrayList<>();
        // orderList was just replaced, so setItems points the adapter at the new list, which
        // onOrderListLoaded later clears and refills in place; the count starts at 0 pending.
        if (orderList != null) {
            adapter.setItems(orderList);
            adapter.notifyDataSetChanged();
            tvCount.setText(orderList.size() + "条待完成");
        }

        // The dialog stays up until onOrderListLoaded dismisses it or showError changes it.
        loadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在加载");
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 400 is handled. A result that is not OK is ignored, while an OK result
        // with no intent or empty content shows a QR code mismatch toast.
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    String content = intent.getStringExtra("codedContent");
                    com.orhanobut.logger.Logger.d("扫描的结果:" + content);
                    if (StringUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "二维码不匹配", Toast.LENGTH_LONG).show();
                    } else {
                        openImmune(content);
                    }
                } else {
                    Toast.makeText(getActivity(), "二维码不匹配", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Pushes orderList to the adapter and rewrites the count; for example, 3 orders give 3
     * followed by the pending-count text.
     */
    private void updateList() {
        if (orderList != null) {
            adapter.setItems(orderList);
            adapter.notifyDataSetChanged();
            tvCount.setText(orderList.size() + "条待完成");
        }
    }

    @OnClick(R.id.rollCall)
    public void onClick() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new VanceScanPermissionConsumer(this));
    }

    /** Opens the vaccination form on an appointment's code. */
    void openImmune(String code) {
        startActivity(new Intent(getActivity(), ImmuneActivity.class).putExtra("code", code));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs setPresenter to have run, as onResume does.
        presenter.release();
    }

    @Override
    public void setPresenter(VanceOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
        if (null != loadingDialog) {
            // show is called again because a load may already have dismissed the dialog; the same
            // dialog is then switched to error type with the message as its title and an OK text.
            loadingDialog.show();
            loadingDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            loadingDialog.setTitleText(error);
            loadingDialog.setContentText("确定");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from ImmuneActivity refreshes the list.
        presenter.loadOrders();
    }

    public void onOrderListLoaded(List<VanceOrderList> orders) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        swipeRefreshLayout.setRefreshing(false);
        // A null result keeps the current items; otherwise the list is refilled in place before
        // updateList pushes it to the adapter.
        if (orders != null) {
            orderList.clear();
            orderList.addAll(orders);
            updateList();
        }
    }
}

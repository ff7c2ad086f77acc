/*
 * Shows the manager screen's customer list with its two search boxes and opens customer details.
 * onCreateView inflates the layout and binds the @BindView fields. onActivityCreated then builds
 * the list, the adapter and the click listeners. The presenter, set through setPresenter, is told
 * when the page is shown and is disposed in onDestroy. Responses return through showCustomers and
 * openCustomerById, and both stop the pull-to-refresh spinner.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.adapter.CustomerAdapter;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ManagerFragment extends BaseFragment implements ManagerView {

    @BindView(R.id.item_tv_1)
    TextView itemTv1;
    @BindView(R.id.line_cate)
    RelativeLayout lineCate;
    @BindView(R.id.item_tv_2)
    TextView itemTv2;
    @BindView(R.id.line_sx)
    RelativeLayout lineSx;
    @BindView(R.id.item_tv_3)
    TextView itemTv3;
    @BindView(R.id.line_area)
    RelativeLayout lineArea;
    @BindView(R.id.item_tv_4)
    TextView itemTv4;
    @BindView(R.id.line_sort)
    RelativeLayout lineSort;
    @BindView(R.id.shop_list_lin)
    LinearLayout shopListLin;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_rfid_search)
    Button btnRfidSearch;
    @BindView(R.id.edit_idcard)
    EditText editIdcard;
    @BindView(R.id.btn_idcard_search)
    Button btnIdcardSearch;
    @BindView(R.id.pull_list)
    PagingListView pullList;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;

    CustomerAdapter adapter;

    /**
     * Shared with the adapter and read by CustomerItemClickListener by position; it is created in
     * onActivityCreated, so it is null before then.
     */
    List<CustomerInfo> customers;

    /**
     * Only setPresenter assigns it, and onResume and onDestroy use it without a null check, so it
     * must be set before the fragment resumes.
     */
    ManagerPresenter presenter;

    public static ManagerFragment newInstance() {
        return new ManagerFragment();
    }

    /**
     * The list is cleared and refilled in place, so the adapter, built on this same list, sees the
     * new rows. A null or empty result keeps the rows already shown and only toasts that nothing
     * was found.
     */
    public void showCustomers(List<CustomerInfo> customers) {
        swipeRefreshLayout.setRefreshing(false);
        if (customers != null && customers.size() != 0) {
            this.customers.clear();
            this.customers.addAll(customers);
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), "无查询结果", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView has bound the views, which is why pullList and the buttons
        // can be used here.
        customers = new ArrayList<>();
        adapter = new CustomerAdapter(getActivity(), customers);
        pullList.setHasMoreItems(false);
        pullList.setAdapter(adapter);
        pullList.setOnItemClickListener(new CustomerItemClickListener(this));
        btnRfidSearch.setOnClickListener(new NameSearchClickListener(this));
        btnIdcardSearch.setOnClickListener(new IdcardSearchClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.disposeSubscriptions();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onPageShown();
    }

    /**
     * An id of 0 means nothing was found; any other id opens CustomerDetailActivity with the same
     * extras as a list tap.
     */
    public void openCustomerById(int id) {
        swipeRefreshLayout.setRefreshing(false);
        hideLoading();
        if (id == 0) {
            Toast.makeText(getActivity(), "无查询结果", Toast.LENGTH_LONG).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("islocal", 1);
            bundle.putInt("cusId", id);
            bundle.putString("code", "");
            bundle.putBoolean("isfinish", true);
            bundle.putInt("onlyshow", 1);
            startActivity(new Intent(getActivity(), CustomerDetailActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void setPresenter(ManagerPresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Shows the vaccine stock screen on the same layout as the chip stock screen: a header with the
 * remaining and applied vaccine counts, a paged pull-to-refresh list, and buttons relabelled to
 * apply for or scrap vaccines. A VannceListPresenter, set through setPresenter, is asked to
 * refresh and supplies the category used by the adapter and the scrap screen. showItems,
 * showBalance, markReceived and showSubmittedDialog are the entry points for results. Listener
 * classes built around this fragment handle refresh, paging, row clicks and the adapter's button.
 * The page field decides whether results replace or extend the list.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.BaseView2;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.adapter.StoreItemAdapter;
import com.jalrimex.hospital.animal.common.view.MyNoticeDialogView;
import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.framework.MyEditDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreVannceListFrament extends BaseFragment implements BaseView2<VannceListPresenter> {
    @BindView(R.id.rel_pro)
    RelativeLayout relPro;
    @BindView(R.id.tv_rfid_balance)
    TextView tvRfidBalance;
    @BindView(R.id.tv_rfid_applyCount)
    TextView tvRfidApplyCount;
    @BindView(R.id.line_cate)
    LinearLayout lineCate;
    @BindView(R.id.pull_list)
    PagingListView pullList;
    @BindView(R.id.swipe_refresh_layout)
    PullRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_apply_rfid)
    TextView tvApplyRfid;
    @BindView(R.id.tv_useless_rfid)
    TextView tvUselessRfid;

    /**
     * Must be set before onActivityCreated, which reads its category and calls refresh.
     */
    VannceListPresenter presenter;
    StoreItemAdapter adapter;
    /**
     * While this is 1, the next showItems result replaces the list rather than being appended.
     */
    int page = 1;

    /**
     * Shared with the adapter and changed in place.
     */
    List<RfidStoreItem> items;

    public static StoreVannceListFrament newInstance() {
        StoreVannceListFrament fragment = new StoreVannceListFrament();
        return fragment;
    }

    /**
     * Ends the loading state, then shows the submitted notice with its cancel area visible.
     */
    public void showSubmittedDialog(){
        hideLoading();
        MyNoticeDialogView dialogView=new MyNoticeDialogView.Builder(getActivity())
                .setMessage("您申请的物资已提交，请等待耐心审核?")
                .setCancelRelShow(true)
                .create();
        dialogView.show();
    }

    @Override
    public void hideLoading(String s) {
        relPro.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        items = new ArrayList<>();
        adapter = new StoreItemAdapter(getActivity(), items, presenter.category);
        adapter.setBtnClick(new VannceDeleteClickListener(this));
        pullList.setAdapter(adapter);
        pullList.setHasMoreItems(false);
        swipeRefreshLayout.setOnRefreshListener(new VannceRefreshListener(this));
        pullList.setDivider(null);
        pullList.setOnItemClickListener(new VannceItemClickListener(this));
        pullList.setPagingableListener(new VannceLoadMoreListener(this));
        tvApplyRfid.setText("申请疫苗");
        tvUselessRfid.setText("报废疫苗");
        presenter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 503) {//申请数量提交
            if (requestCode == 506) {
                String num = data.getExtras().getString("num");
                presenter.applyRfid(Integer.parseInt(num));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as StoreRfidListFrament and binds its fields.
        View view = inflater.inflate(R.layout.fragment_act_stroe_rfid, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter cleanup goes through onDestroy and happens when the fragment itself is
        // destroyed.
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so returning from the apply dialog or the scrap screen
        // reloads both the list and the balance.
        presenter.refresh();
    }

    @OnClick({R.id.tv_apply_rfid, R.id.tv_useless_rfid})
    public void onViewClicked(View view) {
        // The apply button waits for a result under request code 506. The scrap button passes
        // presenter.category as "type"; in StoreUserlessIndexActivity a type of 3 titles the first
        // tab for vaccine uploads.
        switch (view.getId()) {
            case R.id.tv_apply_rfid://申请疫苗
                Intent intent = new Intent(getActivity(), MyEditDialog.class);
                startActivityForResult(intent, 506);
                break;
            case R.id.tv_useless_rfid://报废疫苗
                Bundle bundle = new Bundle();
                bundle.putInt("type", presenter.category);
                Intent intent0 = new Intent(getActivity(), StoreUserlessIndexActivity.class).putExtras(bundle);
                startActivity(intent0);
                break;
        }
    }

    /**
     * Stops both loading indicators. Non-null items replace the list on page 1 and are appended on
     * later pages; null leaves the list unchanged. With total 4, load-more turns off on page 4 and
     * stays on at page 2.
     */
    public void showItems(List<RfidStoreItem> items, int total) {
        relPro.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (items != null) {
            if (page == 1) {
                this.items.clear();
            }
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
        if (total <= page) {
            pullList.setHasMoreItems(false);
        } else {
            pullList.setHasMoreItems(true);
        }
    }

    @Override
    public void setPresenter(VannceListPresenter presenter) {
        this.presenter = presenter;
    }

    public void showBalance(RfidBalance balance) {
        if (balance != null) {
            // Uses the vaccine fields of RfidBalance, not the chip fields that
            // StoreRfidListFrament shows.
            String balanceStr = "疫苗剩余 " + balance.getVaccineSurplusStock() + " 个";
            SpannableStringBuilder builder = new SpannableStringBuilder(balanceStr);
            ForegroundColorSpan colorspan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
            // "疫苗剩余 " is 5 chars, so the span starts at 5.
            builder.setSpan(colorspan, 5, (5 + String.valueOf(balance.getVaccineSurplusStock()).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRfidBalance.setText(builder);

            // "已申请 " is four characters, so the number starts at index 4. An applied count of 30
            // colours indices 4 up to 6.
            String applyCount = "已申请 " + balance.getVaccineApplyNumber() + " 个";
            SpannableStringBuilder applyBuilder = new SpannableStringBuilder(applyCount);
            applyBuilder.setSpan(colorspan, 4, (4 + String.valueOf(balance.getVaccineApplyNumber()).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRfidApplyCount.setText(applyBuilder);
        }
    }

    //更改领取状态
    public void markReceived(int position) {
        // position must index an existing row. Status 1 is set locally and the adapter is redrawn,
        // without a reload.
        hideLoading();
        items.get(position).setReceiveStatus(1);
        adapter.notifyDataSetChanged();
    }


    //入库确认
    void showConfirmDialog(final int position) {
        // Unlike the chip screen, this dialog has no title. The sure listener receives position so
        // it can act on that row.
        new MyNoticeDialogView.Builder(getActivity())
                .setMessage("确认入库?")
                .setCancelTitle("取消")
                .setSureTitle("确认")
                .setOnCanceClick(new DialogCancelListener(this))
                .setOnsureClick(new VannceDeleteConfirmListener(this, position))
                .create()
                .show();
    }
}

/*
 * Shows the chip stock screen: a header with the remaining and applied chip counts, a paged
 * pull-to-refresh list of stock entries, and buttons to apply for more chips or open the scrap
 * screen. A StoreVannceListPresenter is attached through setPresenter and is asked to refresh.
 * showItems, showBalance, markReceived and showSubmittedDialog are the entry points for results.
 * Listener classes built around this fragment handle refresh, paging, row clicks and adapter
 * button clicks, and showConfirmDialog asks before an entry is confirmed into stock. The page
 * field decides whether results replace or extend the list and whether more pages are offered.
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
import com.jalrimex.hospital.animal.common.adapter.StoreRfidListAdapter;
import com.jalrimex.hospital.animal.common.view.MyNoticeDialogView;
import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.framework.MyEditDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreRfidListFrament extends BaseFragment implements BaseView2<StoreVannceListPresenter> {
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
     * Set by setPresenter. It must be non-null before onActivityCreated and onResume run, because
     * both call refresh on it.
     */
    StoreVannceListPresenter presenter;
    StoreRfidListAdapter adapter;
    /**
     * Current page number. While it is 1, the next showItems result replaces the list instead of
     * extending it.
     */
    int page = 1;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps reading the same object.
     */
    List<RfidStoreItem> items;

    public static StoreRfidListFrament newInstance() {
        StoreRfidListFrament fragment = new StoreRfidListFrament();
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
        adapter = new StoreRfidListAdapter(getActivity(), items);
        adapter.setBtnClick(new StoreRfidListBtnClick(this));
        pullList.setAdapter(adapter);
        pullList.setHasMoreItems(false);
        swipeRefreshLayout.setOnRefreshListener(new StoreRfidListRefresh(this));
        pullList.setDivider(null);
        pullList.setOnItemClickListener(new StoreRfidListItemClick(this));
        pullList.setPagingableListener(new StoreRfidListLoadMore(this));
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
        View view = inflater.inflate(R.layout.fragment_act_stroe_rfid, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the fragment itself is destroyed, not merely its view.
        presenter.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so coming back from MyEditDialog or the scrap screen reloads
        // both the list and the balance.
        presenter.refresh();
    }

    @OnClick({R.id.tv_apply_rfid, R.id.tv_useless_rfid})
    public void onViewClicked(View view) {
        // The apply button waits for a result under request code 506. The scrap button opens
        // StoreUserlessIndexActivity with type 0, which titles that screen's first tab for chip
        // uploads.
        switch (view.getId()) {
            case R.id.tv_apply_rfid://申请芯片
                Intent intent = new Intent(getActivity(), MyEditDialog.class);
                startActivityForResult(intent, 506);
                break;
            case R.id.tv_useless_rfid://报废芯片
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                Intent intent0 = new Intent(getActivity(), StoreUserlessIndexActivity.class).putExtras(bundle);
                startActivity(intent0);
                break;
        }
    }

    /**
     * Stops both loading indicators first. Non-null items replace the list on page 1 and are
     * appended on later pages; null items leave the list unchanged. total is compared with page:
     * total 3 on page 1 enables load-more, while total 1 on page 1 disables it.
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
    public void setPresenter(StoreVannceListPresenter presenter) {
        this.presenter = presenter;
    }

    public void showBalance(RfidBalance balance) {
        if (balance != null) {
            // "芯片剩余 " is five characters, so the coloured span starts at index 5. A stock of 120
            // colours indices 5 up to 8.
            String balanceStr = "芯片剩余 " + balance.getRfidSurplusStock() + " 个";
            SpannableStringBuilder builder = new SpannableStringBuilder(balanceStr);
            ForegroundColorSpan colorspan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
            builder.setSpan(colorspan, 5, (5 + String.valueOf(balance.getRfidSurplusStock()).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRfidBalance.setText(builder);

            // "已申请 " is four characters, so the same colour covers the number from index 4. An
            // applied count of 7 colours indices 4 up to 5.
            String applyCount = "已申请 " + balance.getRfidApplyNumber() + " 个";
            SpannableStringBuilder applyBuilder = new SpannableStringBuilder(applyCount);
            applyBuilder.setSpan(colorspan, 4, (4 + String.valueOf(balance.getRfidApplyNumber()).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRfidApplyCount.setText(applyBuilder);
        }
    }

    //更改领取状态
    public void markReceived(int position) {
        // position must be a valid index into items. Status 1 is written locally and the adapter
        // is redrawn, with no reload.
        hideLoading();
        items.get(position).setReceiveStatus(1);
        adapter.notifyDataSetChanged();
    }


    //入库确认
    void showConfirmDialog(final int position) {
        // The sure listener receives position so it can act on that row; the cancel listener only
        // gets the fragment.
        new MyNoticeDialogView.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确认入库?")
                .setCancelTitle("取消")
                .setSureTitle("确认")
                .setOnCanceClick(new StoreRfidDeleteCancelClick(this))
                .setOnsureClick(new StoreRfidDeleteSureClick(this, position))
                .create()
                .show();
    }
}

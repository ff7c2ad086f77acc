/*
 * Shows stock items of the presenter's type as a pull-to-refresh paging list with two highlighted
 * counters, and lets the user request more items or open the scrap screen. A presenter given
 * through setPresenter drives it: onActivityCreated and onResume call refresh, and replies arrive
 * through showItems, showBalance, showReviewPendingDialog and markItemReceived. The request flow
 * goes to MyEditDialog under request code 506 and returns via onActivityResult, which hands the
 * entered count to presenter.applyRfid.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.jalrimex.hospital.animal.common.view.MyDialogClick;
import com.jalrimex.hospital.animal.common.view.MyNoticeDialogView;
import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.framework.MyEditDialog;

import java.util.ArrayList;
import java.util.List;

public  class StoreImmueListFrament extends BaseFragment implements BaseView2<StoreImmuneListPresenter> {

	@BindView(R.id.rel_pro)
	RelativeLayout relPro;
	@BindView(R.id.tv_rfid_balance)
	TextView tvRfidBalance;
	@BindView(R.id.tv_rfid_apply_count)
	TextView tvRfidApplyCount;
	@BindView(R.id.line_cate)
	LinearLayout lineCate;
	@BindView(R.id.pull_list)
	PagingListView pullList;
	@BindView(R.id.swipeRefreshLayout)
	PullRefreshLayout swipeRefreshLayout;
	@BindView(R.id.tv_apply_rfid)
	TextView tvApplyRfid;
	@BindView(R.id.tv_useless_rfid)
	TextView tvUselessRfid;

	/**
	 * Shared with the adapter; showItems and markItemReceived mutate it in place before notifying.
	 */
	List<RfidStoreItem> items;

	StoreItemAdapter adapter;

	StoreImmuneListPresenter presenter;

	/**
	 * Checked against allpage in showItems; while it is 1 every batch replaces the list rather
	 * than appending.
	 */
	int page=1;

	/**
	 * Cancel only dismisses the dialog; confirming hands this fragment and the position to
	 * ImmueDeleteConfirmListener.
	 */
	void showStockInConfirm(final int position) {
		new MyNoticeDialogView.Builder(getActivity())
				.setMessage("确认入库?")
				.setCancelTitle("取消")
				.setSureTitle("确认")
				.setOnCanceClick(new MyDialogClick.OnCanceClick() {
					@Override
					public void onCancelClick(Dialog dialog) {
						dialog.dismiss();
					}
				})
				.setOnsureClick(new ImmueDeleteConfirmListener(this, position))
				.create()
				.show();
	}

	public static StoreImmueListFrament newInstance(){
		return new StoreImmueListFrament();
	}
	/**
	 * Loading is hidden before the message-only dialog with its cancel area is shown.
	 */
	public void showReviewPendingDialog() {
		hideLoading();
		MyNoticeDialogView myDialogView = new MyNoticeDialogView.Builder(getActivity()).setMessage("您申请的物资已提交，请等待耐心审核?").setCancelRelShow(true).create();
		myDialogView.show();
	}

	/**
	 * The msg argument is unused; this hides the progress overlay and stops the refresh spinner.
	 */
	@Override
	public void hideLoading(String msg) {
		relPro.setVisibility(View.GONE);
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		items = new ArrayList<>();
		adapter = new StoreItemAdapter(getActivity(), items, presenter.type);
		adapter.setBtnClick(new ImmueBtnClickListener(this));
		pullList.setAdapter(adapter);
		// Paging remains off until a result reports more pages.
		pullList.setHasMoreItems(false);
		swipeRefreshLayout.setOnRefreshListener(new ImmueRefreshListener(this));
		pullList.setDivider(null);
		pullList.setOnItemClickListener(new ImmueItemClickListener(this));
		pullList.setPagingableListener(new ImmueLoadMoreListener(this));
		tvApplyRfid.setText("申请免疫牌");
		tvUselessRfid.setText("报废免疫牌");
		presenter.refresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only result 503 for request 506; num is parsed with parseInt, so a missing or
		// non-numeric extra throws.
		if (resultCode == 503) {
			switch (requestCode) {
				case 506: {
					String num = data.getExtras().getString("num");
					presenter.applyRfid(Integer.parseInt(num));

					break;
				}

			}

		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_store_rfid_index,container,false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.release();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.refresh();
	}


	@OnClick({R.id.rel_apply_rfid, R.id.rel_useless_rfid})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rel_apply_rfid:{
				startActivityForResult(new Intent(getActivity(), MyEditDialog.class),506);
				break;
			}
			case R.id.rel_useless_rfid:{
				Bundle bundle = new Bundle();
				// The scrap screen receives the presenter's type under the key type.
				bundle.putInt("type",presenter.type);
				startActivity(new Intent(getActivity(), StoreUserlessIndexActivity.class).putExtras(bundle));
				break;
			}
		}
	}
	/**
	 * Hides both loading indicators before merging. With page 1 and allpage 2 the list is cleared,
	 * refilled and paging enabled; with allpage 1 paging is disabled. A null batch leaves the list
	 * alone yet still updates paging.
	 */
	public void showItems(List<RfidStoreItem> items, int allpage){
		relPro.setVisibility(View.GONE);
		swipeRefreshLayout.setRefreshing(false);
		if (items != null) {
			if (page == 1) {
				this.items.clear();
			}
			this.items.addAll(items);
			adapter.notifyDataSetChanged();
		}
		if(allpage<=page){
			pullList.setHasMoreItems(false);
		}else{
			pullList.setHasMoreItems(true);
		}

	}

	@Override
	public void setPresenter(StoreImmuneListPresenter presenter) {
		this.presenter=presenter;
	}

	/**
	 * Colors only the digits: the stock prefix is six characters, so a stock of 7 spans 6 to 7,
	 * and the applied prefix is four characters. A null balance leaves both views as they were.
	 */
	public void showBalance(RfidBalance balance) {
		if(balance!=null){

			String text="免疫牌剩余 "+balance.getDogImmuneSurplusStock()+" 个";
			SpannableStringBuilder builder=new SpannableStringBuilder(text);
			ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#04CAA8"));
			builder.setSpan(colorSpan, 6, 6+String.valueOf(balance.getDogImmuneSurplusStock()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvRfidBalance.setText(builder);

			String applyCount="已申请 "+balance.getDogImmuneApplyNumber()+" 个";
			SpannableStringBuilder applyBuilder=new SpannableStringBuilder(applyCount);
			applyBuilder.setSpan(colorSpan,4, 4+String.valueOf(balance.getDogImmuneApplyNumber()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvRfidApplyCount.setText(applyBuilder);
		}
	}

	/**
	 * Marks the item received with status 1 and redraws; an out-of-range position makes get throw.
	 */
	public void markItemReceived(int position) {
		hideLoading();
		items.get(position).setReceiveStatus(1);
		adapter.notifyDataSetChanged();
	}
}

/*
 * Shows one category's stock items as a pull-to-refresh paging list with two highlighted counters,
 * and lets the user request more items or open the scrap screen. A presenter given through
 * setPresenter drives it: onActivityCreated and onResume call refresh, and results come back
 * through showItems, showBalance, showReviewPendingDialog and markItemReceived. The request flow
 * leaves through MyEditDialog under request code 506 and returns in onActivityResult, which passes
 * the entered count to presenter.applyRfid.
 */
package com.jalrimex.hospital.animal.framework.store;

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
import com.jalrimex.hospital.animal.common.view.MyNoticeDialogView;
import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.framework.MyEditDialog;

import java.util.ArrayList;
import java.util.List;

public  class StoreDogCardListFrament extends BaseFragment implements BaseView2<DogLicenseListPresenter> {

	@BindView(R.id.rel_pro)
	RelativeLayout relPro;
	@BindView(R.id.tv_rfid_balance)
	TextView tvRfidBalance;//犬牌数量
	@BindView(R.id.tv_rfid_apply_count)
	TextView tvRfidApplyCount;//犬牌申请数量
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
	 * Shared with the adapter; showItems and markItemReceived change it in place before notifying
	 * the adapter.
	 */
	List<RfidStoreItem> items;
	DogLicenseListPresenter presenter;
	StoreItemAdapter adapter;
	/**
	 * Compared with the total page count in showItems; while it is 1, each batch replaces the list
	 * instead of appending to it.
	 */
	int page=1;

	/**
	 * Builds the stock-in confirmation; the sure listener receives this fragment and the item
	 * position.
	 */
	void showStockInConfirm(final int position) {
		new MyNoticeDialogView.Builder(getActivity())
				.setTitle("提示")
				.setMessage("确认入库?")
				.setCancelTitle("取消")
				.setSureTitle("确认")
				.setOnCanceClick(new DogCardCancelListener(this))
				.setOnsureClick(new DogCardDeleteListener(this, position))
				.create()
				.show();
	}

	public static StoreDogCardListFrament newInstance(){
		return new StoreDogCardListFrament();
	}

	public void showReviewPendingDialog() {
		hideLoading();
		MyNoticeDialogView myDialogView = new MyNoticeDialogView.Builder(getActivity()).setMessage("您申请的物资已提交，请等待耐心审核?").setCancelRelShow(true).create();
		myDialogView.show();
	}

	/**
	 * The message is ignored; only the progress overlay and the pull-to-refresh spinner are
	 * hidden.
	 */
	@Override
	public void hideLoading(String msg) {
		relPro.setVisibility(View.GONE);
		swipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * The presenter must be set before this runs, because its category is passed to the adapter
	 * and refresh is called last, once every listener is attached.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		items = new ArrayList<>();
		adapter = new StoreItemAdapter(getActivity(), items, presenter.category);
		adapter.setBtnClick(new DogCardDeleteClickListener(this));
		pullList.setAdapter(adapter);
		// Paging stays off until showItems reports more pages.
		pullList.setHasMoreItems(false);
		swipeRefreshLayout.setOnRefreshListener(new DogCardRefreshListener(this));
		pullList.setDivider(null);
		pullList.setOnItemClickListener(new DogCardItemClickListener(this));
		pullList.setPagingableListener(new DogCardLoadMoreListener(this));

		tvApplyRfid.setText("申请狗牌");
		tvUselessRfid.setText("报废狗牌");
		presenter.refresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result 503 for request 506 is handled; the num extra goes through parseInt, so a
		// missing or non-numeric value throws.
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
		presenter.onDestroy();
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

	/**
	 * The scrap row passes the presenter's category as the type extra.
	 */
	@OnClick({R.id.rel_apply_rfid, R.id.rel_useless_rfid})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rel_apply_rfid:{
				startActivityForResult(new Intent(getActivity(), MyEditDialog.class),506);
				break;
			}
			case R.id.rel_useless_rfid:{
				Bundle bundle = new Bundle();
				bundle.putInt("type",presenter.category);
				startActivity(new Intent(getActivity(), StoreUserlessIndexActivity.class).putExtras(bundle));
				break;
			}
		}
	}

	/**
	 * Example: page 1 and allpage 3 clear and refill the list and turn paging on; allpage 1 turns
	 * it off. A null batch keeps the list but still sets the paging flag.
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
	public void setPresenter(DogLicenseListPresenter presenter) {
		this.presenter=presenter;
	}

	/**
	 * Only the number is colored: the stock prefix is five characters, so a stock of 12 is spanned
	 * from 5 to 7, and the applied prefix is four characters. A null balance changes nothing.
	 */
	public void showBalance(RfidBalance balance) {
		if(balance!=null){

			String text="狗牌剩余 "+balance.getDogLicenseSurplusStock()+" 个";
			SpannableStringBuilder builder=new SpannableStringBuilder(text);
			ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#04CAA8"));
			builder.setSpan(colorSpan, 5, 5+String.valueOf(balance.getDogLicenseSurplusStock()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvRfidBalance.setText(builder);

			String applyCount="已申请 "+balance.getDogLicenseApplyNumber()+" 个";
			SpannableStringBuilder applyBuilder=new SpannableStringBuilder(applyCount);
			applyBuilder.setSpan(colorSpan,4, 4+String.valueOf(balance.getDogLicenseApplyNumber()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvRfidApplyCount.setText(applyBuilder);
		}
	}

	/**
	 * Position must index the current list, otherwise get throws.
	 */
	public void markItemReceived(int position) {
		hideLoading();
		items.get(position).setReceiveStatus(1);
		adapter.notifyDataSetChanged();
	}


}

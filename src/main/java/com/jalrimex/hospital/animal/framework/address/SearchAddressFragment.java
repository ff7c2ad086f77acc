/*
 * Search screen for choosing a community. onCreateView binds the views and sets up the notice
 * link; onActivityCreated builds the result list and adapter, starts a search on every text change
 * and applies the initial region. Search results come back through showAddresses, and a picked row
 * leaves via finishWithResult. The presenter must be set through setPresenter before
 * onActivityCreated, because both the text watcher and the region step call it.
 */
package com.jalrimex.hospital.animal.framework.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.BaseView2;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.adapter.CommonAdapter;
import com.jalrimex.hospital.animal.common.view.ClearEditText;
import com.jalrimex.hospital.animal.data.entity.SearchAddress;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressFragment extends BaseFragment implements BaseView2<AddressSearchPresenter> {

	@BindView(R.id.filter_edit)
	ClearEditText filterEdit;
	@BindView(R.id.addressRv)
	RecyclerView addressRv;
	@BindView(R.id.tv_city_name)
	TextView tvCityName;
	@BindView(R.id.toolbar2)
	Toolbar toolbar2;
	/**
	 * Owned by the fragment and handed to the adapter; showAddresses refills this same list rather
	 * than replacing it.
	 */
	List<SearchAddress> addresses;
	CommonAdapter<SearchAddress> adapter;
	@BindView(R.id.tv_notice)
	TextView tvNotice;

	private void initNoticeText() {
		SpannableString spanTxt = new SpannableString("提示：如果搜索不到您所在小区，请点击新增小区");
		// Indices 18 to 22 cover the last four characters of the 22-character text, the part that
		// acts as the link.
		spanTxt.setSpan(new NoticeLinkSpan(this), 18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
		tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
		tvNotice.setText(spanTxt);

	}

	AddressSearchPresenter presenter;
	/**
	 * Stays 0 until setRegion runs; 0 makes the presenter search the user's city.
	 */
	long regionId;
	private String cityName;

	public static SearchAddressFragment newInstance() {
		return new SearchAddressFragment();
	}

	public void showAddresses(List<SearchAddress> sas) {
		// A null result is shown as an empty list.
		if (sas == null) {
			sas = new ArrayList<>();
		}
		addresses.clear();
		addresses.addAll(sas);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		addresses = new ArrayList<>();
		filterEdit.setHint("请输入小区名");
		adapter = new AddressAdapter(this, getActivity(), R.layout.addres_item, addresses);
		filterEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs on every edit, including clearing the field, which sends an empty-string
				// search.
				presenter.loadAddresses(regionId, s.toString());
			}
		});
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		addressRv.setLayoutManager(mLayoutManager);
		addressRv.setAdapter(adapter);
		// Called last, after the adapter is in place.
		presenter.applyInitialRegion();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_search_address, container, false);
		// Must precede initNoticeText, which uses the bound tvNotice.
		ButterKnife.bind(this, v);
		initNoticeText();
		return v;
	}

	@OnClick(R.id.tv_city_name)
	public void onViewClicked() {
		Bundle bundle = new Bundle();
		bundle.putString("cityname", cityName);
	}

	@OnClick(R.id.tv_notice)
	public void onNoticeViewClicked() {
	}

	public void setRegion(String name, long regionId) {
		if (name != null && name.equals("")) {
		}
		this.regionId = regionId;
	}

	public void finishWithResult(Intent intent) {
		// Returns the chosen address to the caller with result code 101 and closes the host
		// activity.
		getActivity().setResult(101, intent);
		getActivity().finish();
	}

	public void setPresenter(AddressSearchPresenter presenter) {
		this.presenter = presenter;
	}
}

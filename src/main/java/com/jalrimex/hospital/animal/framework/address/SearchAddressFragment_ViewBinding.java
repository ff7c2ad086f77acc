/*
 * ButterKnife-style binding for the search fragment: the constructor looks up each required view,
 * assigns it to the fragment's fields and attaches debounced listeners to the city name and notice
 * views; unbind reverses this and may run only once.
 */
package com.jalrimex.hospital.animal.framework.address;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.ClearEditText;

public class SearchAddressFragment_ViewBinding implements Unbinder {

	private SearchAddressFragment target;

	/**
	 * Held so unbind can detach the click listeners after the fragment fields are cleared.
	 */
	private View cityNameView;
	private View noticeView;

	public SearchAddressFragment_ViewBinding(SearchAddressFragment target, View source) {
		this.target = target;

		// findRequiredView throws if the id is absent from the layout; the text names the field
		// and method for that error.
		View view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onViewClicked'");
		target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
		cityNameView = view;
		view.setOnClickListener(new CityNameClick(this, target));
		target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
		target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
		target.addressRv = Utils.findRequiredViewAsType(source, R.id.addressRv, "field 'addressRv'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onNoticeViewClicked'");
		target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
		noticeView = view;
		view.setOnClickListener(new NoticeClick(this, target));
	}

	@Override
	public void unbind() {
		SearchAddressFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvCityName = null;
		target.filterEdit = null;
		target.toolbar2 = null;
		target.addressRv = null;
		target.tvNotice = null;

		// Listeners are removed so the views no longer reference the fragment.
		cityNameView.setOnClickListener(null);
		cityNameView = null;
		noticeView.setOnClickListener(null);
		noticeView = null;
	}
}

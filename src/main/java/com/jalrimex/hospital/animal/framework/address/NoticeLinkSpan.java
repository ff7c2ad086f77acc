/*
 * Clickable span for the add-community link in the notice text: drawn underlined in a fixed color
 * and, when tapped, opens WebViewActivity from the fragment.
 */
package com.jalrimex.hospital.animal.framework.address;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalrimex.hospital.animal.framework.WebViewActivity;

class NoticeLinkSpan extends ClickableSpan {
	final SearchAddressFragment fragment;

	NoticeLinkSpan(SearchAddressFragment addressFragment) {
		fragment=addressFragment;
	}
	@Override
	public void updateDrawState(TextPaint ds) {
		// The base call applies the default link styling first, which the two lines below then
		// override.
		super.updateDrawState(ds);
		ds.setColor(Color.parseColor("#5CC8AA"));
		ds.setUnderlineText(true);
	}

	@Override
	public void onClick(View widget) {
		fragment.startActivity(new Intent(fragment.getActivity(), WebViewActivity.class));
	}
}

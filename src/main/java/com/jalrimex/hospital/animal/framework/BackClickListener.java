/*
 * Click listener that forwards every click to the given activity's onBackPressed, acting as a back
 * button.
 */
package com.jalrimex.hospital.animal.framework;

import android.view.View;

class BackClickListener implements View.OnClickListener{

	final BaseActivity activity;

	BackClickListener(BaseActivity baseActivity){
		activity=baseActivity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}

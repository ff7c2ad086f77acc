/*
 * Routes away from the welcome screen: looks up the saved username, then either restores the
 * session and opens home or opens login, and finishes the welcome activity.
 */
package com.jalrimex.hospital.animal.framework;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.home.IndexHomeActivity;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.repository.UserManager;

class WelcomeNavigationTask implements Runnable {

	final WelcomeActivity activity;

	WelcomeNavigationTask(WelcomeActivity welcomeActivity) {
		activity=welcomeActivity;
	}

	@Override
	public void run() {
		//判断是否登录
		SharedPreferences sharedPreferences = activity.getSharedPreferences("login_msg", Context.MODE_PRIVATE);
		String userName = sharedPreferences.getString("username", "");
		User user = UserManager.getInstance().findByUserName(userName);
		// A found user whose city id is 0 still goes to login.
		if (user == null || user.getCityId() == 0) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
		} else {
			// Session state is set globally before the home screen is started.
			MyApplication.getInstance().setUser(user);
			AppConfig.token = user.getToken();
			AppConfig.cityId = user.getCityId();
			activity.startActivity(new Intent(activity, IndexHomeActivity.class));
		}
		// Runs in both branches, so the welcome screen leaves the back stack.
		activity.finish();
	}
}

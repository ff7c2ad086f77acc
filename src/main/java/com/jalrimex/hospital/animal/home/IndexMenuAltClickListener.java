/*
 * Routes taps on one layout of the home menu grid by position, with each item starting a different
 * screen from IndexHomeActivity. Position 1 requires the storage permission, and
 * EnterCustomerPermissionConsumer decides what happens after the prompt. Position 2 reuses the
 * dog-card list with a title extra, the other positions launch their screens directly, and
 * positions beyond 5 are ignored.
 */
package com.jalrimex.hospital.animal.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.framework.WebViewActivity;
import com.jalrimex.hospital.animal.framework.dogcard.DogCardUnFinishListActivity;
import com.jalrimex.hospital.animal.framework.firedog.FireOrderListActivity;
import com.jalrimex.hospital.animal.framework.immune.VanceOrderListActivity;
import com.jalrimex.hospital.animal.framework.manager.ManagerActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Alternate menu layout; position 3 opens the pending cremation bookings.
 */
class IndexMenuAltClickListener implements AdapterView.OnItemClickListener {

    final IndexHomeActivity activity;

    IndexMenuAltClickListener(IndexHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                activity.startActivity(new Intent(activity, VanceOrderListActivity.class));
                break;
            case 1:
                // A new RxPermissions is built from the activity on each tap. requestEach shows
                // the system prompt only if the permission is not already granted, and it hands
                // the result to the consumer.
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new EnterCustomerPermissionConsumer(this));
                break;
            case 2:
                // 免疫牌补办
                Bundle bundle = new Bundle();
                // IndexMenuClickListener opens the same list screen without this extra; here the
                // launch carries a title.
                bundle.putString("title", "免疫牌补办");
                activity.startActivity(new Intent(activity, DogCardUnFinishListActivity.class).putExtras(bundle));

                break;
            case 3:
                // The order list is opened with status passed as the int extra 1.
                activity.startActivity(new Intent(activity, FireOrderListActivity.class).putExtra("status", 1));
                break;
            case 4:
                activity.startActivity(new Intent(activity, WebViewActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, ManagerActivity.class));
                break;
        }
    }


}

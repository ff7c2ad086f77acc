/*
 * Routes taps on the six-item home menu grid to screens by position, launching each from
 * IndexHomeActivity. Only position 1 requires a permission first: it requests storage access and
 * lets CustomListPermissionConsumer open the list once access is granted. Positions outside 0 to 5
 * fall through the switch and do nothing.
 */
package com.jalrimex.hospital.animal.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.framework.WebViewActivity;
import com.jalrimex.hospital.animal.framework.dogcard.DogCardUnFinishListActivity;
import com.jalrimex.hospital.animal.framework.immune.VanceOrderListActivity;
import com.jalrimex.hospital.animal.framework.manager.ManagerActivity;
import com.jalrimex.hospital.animal.framework.store.StoreIndexActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

class IndexMenuClickListener implements AdapterView.OnItemClickListener {

    final IndexHomeActivity activity;

    IndexMenuClickListener(IndexHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                activity.startActivity(new Intent(activity, VanceOrderListActivity.class));
                break;
            case 1:
                // The request is asynchronous, so this tap returns at once. The screen opens later
                // from the consumer, and only if the user grants storage access.
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new CustomListPermissionConsumer(this));
                break;
            case 2:
                // The dog-card list opens here with no title extra, unlike position 4 of
                // IndexMenuSwitchClickListener and position 2 of IndexMenuAltClickListener.
                activity.startActivity(new Intent(activity, DogCardUnFinishListActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, WebViewActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, StoreIndexActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, ManagerActivity.class));
                break;
        }
    }

}

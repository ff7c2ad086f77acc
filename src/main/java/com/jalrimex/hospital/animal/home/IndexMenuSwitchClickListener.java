/*
 * Routes taps on the eight-item home menu grid by position to screens launched from
 * IndexHomeActivity. Position 0 opens the customer list directly with no permission check, whereas
 * IndexMenuClickListener requires storage access for the same screen. Position 1 opens the
 * dog-card list only after DogCardPermissionConsumer sees storage access granted, and positions
 * above 7 are ignored.
 */
package com.jalrimex.hospital.animal.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.framework.WebViewActivity;
import com.jalrimex.hospital.animal.framework.custom.CustomListActivity;
import com.jalrimex.hospital.animal.framework.dogcard.DogCardUnFinishListActivity;
import com.jalrimex.hospital.animal.framework.farm.EnterCustomerUnFinishListActivity;
import com.jalrimex.hospital.animal.framework.immune.VanceOrderListActivity;
import com.jalrimex.hospital.animal.framework.manager.ManagerActivity;
import com.jalrimex.hospital.animal.framework.store.StoreIndexActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

class IndexMenuSwitchClickListener implements AdapterView.OnItemClickListener {

    final IndexHomeActivity activity;

    IndexMenuSwitchClickListener(IndexHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        switch (position) {
            case 0:
                activity.startActivity(new Intent(activity, CustomListActivity.class));

                break;
            case 1:

                // The tap itself ends here. DogCardUnFinishListActivity is started later by the
                // consumer, and only if storage access is granted.
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new DogCardPermissionConsumer(this));


                break;
            case 2:
                activity.startActivity(new Intent(activity, VanceOrderListActivity.class));
                break;
            case 3:
                // This screen opens directly here, while IndexMenuAltClickListener reaches it only
                // after a storage-permission grant.
                activity.startActivity(new Intent(activity, EnterCustomerUnFinishListActivity.class));
                break;
            case 4:
                // 免疫牌补办
                Bundle bundle = new Bundle();
                // This is the same screen that position 1 eventually opens, but here it gets a
                // title extra and no permission request.
                bundle.putString("title", "免疫牌补办");
                activity.startActivity(new Intent(activity, DogCardUnFinishListActivity.class).putExtras(bundle));

                break;
            case 5:
                activity.startActivity(new Intent(activity, StoreIndexActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, WebViewActivity.class));
                break;
            case 7:
                activity.startActivity(new Intent(activity, ManagerActivity.class));
                break;
        }
    }


}

/*
 * Receives the storage-permission result requested by the position-1 item of
 * IndexMenuSwitchClickListener and opens DogCardUnFinishListActivity when it is granted. Unlike
 * position 4 of that menu, this launch passes no title extra. A denial shows a toast and a log
 * line, with a different message when the system will no longer prompt.
 */
package com.jalrimex.hospital.animal.home;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.dogcard.DogCardUnFinishListActivity;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class DogCardPermissionConsumer implements Consumer<Permission> {

    final IndexMenuSwitchClickListener owner;

    DogCardPermissionConsumer(IndexMenuSwitchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        // requestEach emits one Permission per requested name, and only storage is requested, so
        // this runs once per tap.
        if (permission.granted) {
            owner.activity.startActivity(new Intent(owner.activity, DogCardUnFinishListActivity.class));

        } else if (permission.shouldShowRequestPermissionRationale) {
            Toast.makeText(owner.activity, R.string.no_permission, Toast.LENGTH_LONG).show();
            com.orhanobut.logger.Logger.d(permission.name
                    + " is denied. More info should be provided.");
        } else {
            // Denied permission without ask never again
            com.orhanobut.logger.Logger.d(permission.name + "不在询问");
            Toast.makeText(owner.activity, R.string.no_permission_deny, Toast.LENGTH_LONG).show();
        }
    }

}

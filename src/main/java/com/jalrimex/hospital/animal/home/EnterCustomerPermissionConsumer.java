/*
 * Receives the storage-permission result requested by position 1 of IndexMenuAltClickListener. It
 * opens EnterCustomerUnFinishListActivity on grant and shows a toast otherwise.
 */
package com.jalrimex.hospital.animal.home;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.farm.EnterCustomerUnFinishListActivity;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class EnterCustomerPermissionConsumer implements Consumer<Permission> {

    final IndexMenuAltClickListener owner;

    EnterCustomerPermissionConsumer(IndexMenuAltClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        // granted is true when the permission was accepted, either in this prompt or earlier.
        if (permission.granted) {
            owner.activity.startActivity(new Intent(owner.activity, EnterCustomerUnFinishListActivity.class));

        } else if (permission.shouldShowRequestPermissionRationale) {
            // In this rationale case the permission was denied but can still be prompted for on a
            // later tap; unlike the sibling consumers, this branch logs nothing.
            Toast.makeText(owner.activity, R.string.no_permission, Toast.LENGTH_LONG).show();
        } else {
            // Denied permission without ask never again
            com.orhanobut.logger.Logger.d(permission.name + "不在询问");
            Toast.makeText(owner.activity, R.string.no_permission_deny, Toast.LENGTH_LONG).show();
        }
    }

}

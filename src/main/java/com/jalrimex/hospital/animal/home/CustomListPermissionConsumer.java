/*
 * Handles the single storage-permission result that IndexMenuClickListener requests for its
 * position-1 menu item. On grant it opens CustomListActivity; otherwise it shows one of two
 * toasts, depending on whether the user can still be asked again. It reaches the activity through
 * the owning listener's activity field.
 */
package com.jalrimex.hospital.animal.home;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.custom.CustomListActivity;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class CustomListPermissionConsumer implements Consumer<Permission> {

    final IndexMenuClickListener owner;

    CustomListPermissionConsumer(IndexMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            com.orhanobut.logger.Logger.d("同意的"+permission.name);
            owner.activity.startActivity(new Intent(owner.activity, CustomListActivity.class));

        } else if (permission.shouldShowRequestPermissionRationale) {
            // The permission was denied but the rationale flag is true, so the system prompt can
            // still appear on a later tap of the same item.
            Toast.makeText(owner.activity, R.string.no_permission, Toast.LENGTH_LONG).show();
            com.orhanobut.logger.Logger.d(permission.name
                    + " is denied. More info should be provided.");
        } else {
            // Denied permission without ask never again
            com.orhanobut.logger.Logger.d(permission.name + "不在询问");
            // This message differs from the askable case because tapping the item again will not
            // bring the system prompt back.
            Toast.makeText(owner.activity, R.string.no_permission_deny, Toast.LENGTH_LONG).show();
        }
    }

}

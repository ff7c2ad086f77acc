/*
 * Reacts to the permission answer. When granted it shows a list dialog built from
 * R.array.scan_array, and ScanChoiceListener handles the choice. When denied it shows the
 * request_error toast. The activity is reached through owner, which ScanChoiceListener also uses
 * as parent.owner.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.R;

import io.reactivex.functions.Consumer;

class ScanPermissionConsumer implements Consumer<Boolean> {
    final ScanClickListener owner;

    ScanPermissionConsumer(ScanClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.activity);
            builder.items(R.array.scan_array);
            builder.itemsCallback(new ScanChoiceListener(this));
            builder.show();
        } else {
            Toast.makeText(owner.activity, R.string.request_error, Toast.LENGTH_LONG).show();
        }
    }
}

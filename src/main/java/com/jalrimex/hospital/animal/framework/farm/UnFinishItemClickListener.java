/*
 * Opens VanceDetailActivity for a tapped unfinished entry, passing the entry's record id as extra
 * "id".
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.data.entity.EnterPetVancce;

/**
 * A tapped entry opens its vaccination record.
 */
class UnFinishItemClickListener implements AdapterView.OnItemClickListener {
    final EnterCustomerUnFinishListActivity activity;

    UnFinishItemClickListener(EnterCustomerUnFinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition asks the list's own adapter, so the position is mapped correctly even
        // when the list adds header rows.
        EnterPetVancce entry = (EnterPetVancce) parent.getItemAtPosition(position);
        activity.startActivity(new Intent(activity, VanceDetailActivity.class).putExtra("id", entry.getRecordId()));
    }
}

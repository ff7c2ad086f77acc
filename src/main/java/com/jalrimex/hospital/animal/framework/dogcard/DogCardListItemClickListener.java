/*
 * For a tapped dog-card list row, opens one of two detail screens, chosen by the fragment's
 * completed flag.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.DogCardItem;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;

class DogCardListItemClickListener implements AdapterView.OnItemClickListener {
     final DogCardCustomListFrament fragment;

    DogCardListItemClickListener(DogCardCustomListFrament target) {
        this.fragment = target;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position indexes fragment.items directly, and a null entry is ignored.
        DogCardItem item = fragment.items.get(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            // Completed rows open CustomerDetailActivity with islocal 1, onlyshow 1, an empty code
            // and isfinish true, after the customer info held by the application is cleared.
            if (fragment.completed) {
                bundle.putInt("islocal", 1);
                bundle.putInt("cusId", item.getCustomerId());
                bundle.putString("code", "");
                bundle.putBoolean("isfinish", true);
                bundle.putInt("onlyshow", 1);
                MyApplication.getInstance().setCustomerInfo((CustomerInfo) null);
                fragment.startActivity(new Intent(fragment.getActivity(), CustomerDetailActivity.class).putExtras(bundle));
            } else {
                // Open rows pass the customer id, pet id and reissue id to
                // DogCardCustomerDetailActivity, and the reissue id travels under the key "id".
                bundle.putInt("cusId", item.getCustomerId());
                bundle.putInt("petId", item.getPetId());
                bundle.putString("id", item.getReissueId());
                fragment.startActivity(new Intent(fragment.getActivity(), DogCardCustomerDetailActivity.class)
                        .putExtras(bundle));
            }
        }
    }
}

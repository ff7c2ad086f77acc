/*
 * Click listener tied to the customer detail fragment; its onClick takes no action when a view is
 * tapped.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.view.View;

class DogCardDetailClickListener implements View.OnClickListener {
    final DogCardCustomerDetailFragment fragment;

    DogCardDetailClickListener(DogCardCustomerDetailFragment target) {
        this.fragment = target;
    }

    public void onClick(View v) {

    }
}

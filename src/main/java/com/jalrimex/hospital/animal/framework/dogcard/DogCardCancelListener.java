/*
 * Finishes the detail fragment's host activity when the dialog this listener is attached to is
 * cancelled, for example by a back press.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.content.DialogInterface;

class DogCardCancelListener implements DialogInterface.OnCancelListener {
    final DogCardCustomerDetailFragment fragment;

    DogCardCancelListener(DogCardCustomerDetailFragment target) {
        this.fragment=target;
    }

    public void onCancel(DialogInterface dialog) {
        fragment.getActivity().finish();
    }
}

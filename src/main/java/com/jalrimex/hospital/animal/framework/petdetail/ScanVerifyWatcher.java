package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * Second scan that confirms the tag before submitting; only a 15-character value is checked.
 */
class ScanVerifyWatcher implements TextWatcher {
    final com.afollestad.materialdialogs.MaterialDialog dialog;
    final BindClickListener listener;

    ScanVerifyWatcher(BindClickListener listener2, com.afollestad.materialdialogs.MaterialDialog dialog2) {
        this.listener = listener2;
        this.dialog = dialog2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String step = s.toString().trim();
        if (step != null && step.length() == 15) {
            // the second scan must match the tag code entered before
            if (step.equals(this.listener.fragment.rfidCode)) {
                this.dialog.dismiss();
                // A positive pet id means an existing animal, sent as an exchange with that id;
                // otherwise it is a new booking.
                if (this.listener.fragment.petId > 0) {
                    this.listener.fragment.animalUpJson.setId(this.listener.fragment.petId);
                    PetDetailFragment petDetailFragment = this.listener.fragment;
                    petDetailFragment.presenter.submitExchange(petDetailFragment.animalUpJson);
                    return;
                }
                PetDetailFragment petDetailFragment2 = this.listener.fragment;
                petDetailFragment2.presenter.submitBooking(petDetailFragment2.animalUpJson);
                return;
            }
            Toast.makeText(this.listener.fragment.getActivity(), "两次扫描不一致", 1).show();
        }
    }
}

/*
 * Dialog button callback that records the chosen pet's id in fragment.petId; it neither dismisses
 * the dialog nor updates any view itself.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.data.entity.PetInfo;

class PetIdSelectCallback implements MaterialDialog.SingleButtonCallback {
    final PetDetailFragment fragment;
    final PetInfo info;
    PetIdSelectCallback(PetDetailFragment fragment, PetInfo info){
        this.fragment = fragment;
        this.info = info;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // info is fixed when the callback is built, so each dialog needs its own instance for its
        // pet.
        fragment.petId = info.getId();
    }
}

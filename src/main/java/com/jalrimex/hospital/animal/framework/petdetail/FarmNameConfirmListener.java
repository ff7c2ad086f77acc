/*
 * When the dialog is confirmed, it takes the animal label from the presenter as rfidCode, marks
 * the code as bound, shows it in editFarmname and locks that field.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FarmNameConfirmListener implements MaterialDialog.SingleButtonCallback {
    final PetDetailFragment fragment;
    FarmNameConfirmListener(PetDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        fragment.rfidCode = fragment.presenter.getAnimalLabel();
        fragment.rfidBound = true;
        fragment.editFarmname.setText(fragment.rfidCode);
        // The field is disabled so the bound code cannot be edited afterwards.
        fragment.editFarmname.setEnabled(false);
    }
}

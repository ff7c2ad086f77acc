/*
 * Fills the pet's birthday field from a date-picker choice.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked birthday into editAnimalage as year-month-day.
 */
class AnimalAgeDateSetListener implements DatePickerDialog.OnDateSetListener {
    final PetDetailFragment fragment;

    AnimalAgeDateSetListener(PetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month is zero-based, so 1 is added, and no part is padded. For example, month 2 and
        // day 5 end in "-3-5".
        fragment.editAnimalage.setText(year + "-" + (month + 1) + "-" + day);
    }
}

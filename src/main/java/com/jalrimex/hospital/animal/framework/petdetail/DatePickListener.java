/*
 * Writes the date picked in the dialog into editFytime as year-month-day text.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickListener implements DatePickerDialog.OnDateSetListener{
    final PetDetailFragment fragment;
    DatePickListener(PetDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // month arrives 0-based, so 1 is added, and nothing is zero-padded: month 0 and day 5 give
        // Y-1-5.
        String lastVaccTime = (year+"-"+ (month+1) + "-" + day);
        fragment.editFytime.setText(lastVaccTime);
    }
}

/*
 * Writes the picked date into editFytime as year-month-day without zero padding. DatePicker months
 * start at 0, hence the +1, so month 0 and day 7 end in -1-7.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddPetFragment fragment;

    DateSetListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        fragment.editFytime.setText(date);
    }
}

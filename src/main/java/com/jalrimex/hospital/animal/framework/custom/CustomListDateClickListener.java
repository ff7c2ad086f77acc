/*
 * Opens a date picker preset to the list fragment's current date and hands the choice to
 * CustomListDateSetListener.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.app.DatePickerDialog;
import android.view.View;

import com.jalrimex.hospital.animal.util.DateUtils;

import java.util.Calendar;

class CustomListDateClickListener implements View.OnClickListener {
    final CustomListFrament fragment;

    CustomListDateClickListener(CustomListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which matches the month argument DatePickerDialog takes.
        calendar.setTimeInMillis(DateUtils.parseDate(fragment.date));
        new DatePickerDialog(fragment.getActivity(), new CustomListDateSetListener(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}

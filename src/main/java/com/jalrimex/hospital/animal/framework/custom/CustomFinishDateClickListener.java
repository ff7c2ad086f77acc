/*
 * Opens a date picker preset to the finished-list fragment's current date;
 * CustomFinishDateSetListener applies the chosen date.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.app.DatePickerDialog;
import android.view.View;

import com.jalrimex.hospital.animal.util.DateUtils;

import java.util.Calendar;

class CustomFinishDateClickListener implements View.OnClickListener {
    final CustomFinishListFrament fragment;

    CustomFinishDateClickListener(CustomFinishListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // fragment.date is parsed with DateUtils.parseDate; Calendar.MONTH is zero-based, which is
        // the form DatePickerDialog expects, so no adjustment is needed.
        calendar.setTimeInMillis(DateUtils.parseDate(fragment.date));
        new DatePickerDialog(fragment.getActivity(), new CustomFinishDateSetListener(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}

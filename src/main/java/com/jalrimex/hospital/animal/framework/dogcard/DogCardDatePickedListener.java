/*
 * Stores the picked day on the list fragment as a year-month-day string, shows it in the likeAll
 * view, and hands it to the list presenter before restarting the load.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

class DogCardDatePickedListener implements DatePickerDialog.OnDateSetListener {
    final DogCardDatePickClickListener holder;

    DogCardDatePickedListener(DogCardDatePickClickListener source) {
        this.holder = source;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, so month + 1 turns index 0 into 1 before it is written
        // as two digits.
        holder.fragment.date = year + "-"
                + StringUtils.formatTwoDigits(month + 1) + "-"
                + StringUtils.formatTwoDigits(day);
        holder.fragment.likeAll.setText(DateUtils.formatDate(DateUtils.
                parseDate(holder.fragment.date)));
        // setDate must come before start so the reload uses the newly picked day.
        holder.fragment.presenter.setDate(holder.fragment.date);
        holder.fragment.presenter.start();
    }
}

/*
 * Stores the picked date on the fragment, shows it as a Chinese date, then reloads the orders for
 * it.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalrimex.hospital.animal.util.DateUtils;

class CustomFinishDateSetListener implements DatePickerDialog.OnDateSetListener {
    final CustomFinishDateClickListener clickListener;

    CustomFinishDateSetListener(CustomFinishDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence the +1; fields are not zero-padded, so month
        // index 2 and day 5 give the suffix -3-5.
        clickListener.fragment.date = year + "-" + (month + 1) + "-" + dayOfMonth;
        clickListener.fragment.likeAll.setText(DateUtils.formatChineseDate(DateUtils.parseDate(clickListener.fragment.date)));
        clickListener.fragment.presenter.setDate(clickListener.fragment.date);
        clickListener.fragment.presenter.reload();
    }
}

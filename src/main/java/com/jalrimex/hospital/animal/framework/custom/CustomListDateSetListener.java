/*
 * Saves the picked date on the list fragment and on its presenter, then reloads the orders for
 * that date.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalrimex.hospital.animal.util.DateUtils;

class CustomListDateSetListener implements DatePickerDialog.OnDateSetListener {
    final CustomListDateClickListener owner;

    CustomListDateSetListener(CustomListDateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month arrives zero-based, hence the +1; there is no zero padding, so month index 0
        // and day 9 end in -1-9.
        owner.fragment.date = year + "-" + (month + 1) + "-" + dayOfMonth;
        // Shown as a Chinese date parsed from that string, as the finished screen does.
        owner.fragment.likeAll.setText(DateUtils.formatChineseDate(DateUtils.parseDate(owner.fragment.date)));
        // setDate must come before reload because loadOrders reads the presenter's date when it
        // builds the request.
        owner.fragment.presenter.setDate(owner.fragment.date);
        owner.fragment.presenter.reload();
    }
}

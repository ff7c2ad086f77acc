/*
 * Lets the user change the appointment list's date. A click opens a picker preset to
 * fragment.currentDate. The picked day is written back as currentDate, shown in likeAll, and the
 * orders are reloaded for it.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.Calendar;

/**
 * Opens a date picker on the list's date; the picked day becomes the list's date and the list
 * reloads for it.
 */
class VanceDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final VanceOrderListFrament fragment;

    VanceDateClickListener(VanceOrderListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on the date currently shown, parsed from currentDate's text.
        c.setTimeInMillis(DateUtils.parseDate(fragment.currentDate));
        new DatePickerDialog(fragment.getActivity(), this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Calendar months are zero-based, hence month + 1, and both parts are padded to two
        // digits. For example, month 0 and day 7 end in "-01-07".
        fragment.currentDate = year + "-" + StringUtils.formatTwoDigits(month + 1) + "-"
                + StringUtils.formatTwoDigits(day);
        fragment.likeAll.setText(fragment.currentDate);
        // loadOrders reads currentDate, so currentDate has to be set before this call.
        fragment.presenter.loadOrders();
    }
}

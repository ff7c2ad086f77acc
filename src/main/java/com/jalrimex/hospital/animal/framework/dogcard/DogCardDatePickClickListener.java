/*
 * Opens a DatePickerDialog preset to the list fragment's current date string. The chosen day goes
 * to DogCardDatePickedListener, which updates the fragment and reloads the list.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.app.DatePickerDialog;
import android.view.View;

import com.jalrimex.hospital.animal.util.DateUtils;

import java.util.Calendar;

class DogCardDatePickClickListener implements View.OnClickListener {
    final DogCardCustomListFrament fragment;

    DogCardDatePickClickListener(DogCardCustomListFrament target) {
        this.fragment = target;
    }

    public void onClick(View v) {
        Calendar c = Calendar.getInstance();
        // fragment.date must be a string that DateUtils.parseDate accepts, because its millisecond
        // value seeds the dialog's year, month and day.
        c.setTimeInMillis(DateUtils.parseDate(fragment.date));
        DatePickerDialog dateDlg = new DatePickerDialog(fragment.getActivity(), new DogCardDatePickedListener(this),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dateDlg.show();
    }
}

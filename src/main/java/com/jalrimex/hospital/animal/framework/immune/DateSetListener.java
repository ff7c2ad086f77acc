package com.jalrimex.hospital.animal.framework.immune;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into tvCurrentTime in year-month-day form.
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener {
  final ImmuneFragment fragment;

  DateSetListener(ImmuneFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * @param month      The month that was set (0-11) for compatibility
   *                   with {@link java.util.Calendar}.
   * @param dayOfMonth The day of the month that was set.
   */
  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // Month is 0-based, hence +1; no zero padding, so 2024, 2, 5 gives "2024-3-5".
    String str = year + "-" + (month + 1) + "-" + dayOfMonth;
    fragment.tvCurrentTime.setText(str);
  }
}

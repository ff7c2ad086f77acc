/*
 * Turns the date picked in the dialog into a one-day time window on the grid fragment, shows the
 * picked date in likeAll and reloads the photos.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalrimex.hospital.animal.util.DateUtils;

class GridDateSetListener implements DatePickerDialog.OnDateSetListener {
  final GridProressFragment fragment;

  GridDateSetListener(GridProressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // DatePicker months start at 0, hence month + 1; month index 0 and day 5 give "<year>-1-5",
    // without zero padding.
    String date = (new StringBuilder(String.valueOf(year))).append("-").append(month + 1).append("-").append(dayOfMonth).toString();
    fragment.startTime = DateUtils.getDayStartMillis(DateUtils.parseDate(date));
    // 86400000 ms is 24 × 3600 × 1000, one day.
    fragment.endTime = fragment.startTime + 86400000L;
    fragment.likeAll.setText(date);
    fragment.loadData();
  }
}

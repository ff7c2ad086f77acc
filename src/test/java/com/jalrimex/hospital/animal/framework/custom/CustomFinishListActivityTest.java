/*
 * Opens the booking list with isfinish true and checks its date filter. The fragment first loads a
 * single booking. Picking yesterday in the DatePickerDialog reloads the list to a different single
 * booking and updates the count text. Tapping the row then starts CustomerDetailActivity with the
 * customer id and onlyshow 1.
 */
package com.jalrimex.hospital.animal.framework.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;
import com.paging.listview.PagingListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.StandInServer;

/** The finished booking list: today's by default, another day picked with the date filter. */
@RunWith(RobolectricTestRunner.class)
public class CustomFinishListActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheDaysFinishedBookingsAndOpensThemReadOnly() throws Exception {
        CustomFinishListActivity activity = Robolectric.buildActivity(CustomFinishListActivity.class,
                new Intent().putExtra("isfinish", true)).setup().get();
        CustomFinishListFrament fragment = (CustomFinishListFrament) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // orders is read straight from the fragment; waiting on its size covers the load from the
        // server.
        Host.waitFor(() -> fragment.orders.size() == 1);
        assertEquals("YY20240003", fragment.orders.get(0).getBookingCode());

        activity.findViewById(R.id.like_all).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Yesterday is derived from the current Calendar and passed with its zero-based month, as
        // the picker expects.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The size alone stays 1 across the reload and would pass before the new list arrives, so
        // the booking code is checked too.
        Host.waitFor(() -> fragment.orders.size() == 1 && fragment.orders.get(0).getBookingCode().equals("YY20240004"));
        assertEquals("1条已完成", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());

        ((PagingListView) activity.findViewById(R.id.pullList)).performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(502, detail.getIntExtra("cusId", 0));
        // onlyshow arrives as 1 from this list, unlike the unfinished list, whose detail start
        // carries a booking code instead.
        assertEquals(1, detail.getIntExtra("onlyshow", 0));
    }
}

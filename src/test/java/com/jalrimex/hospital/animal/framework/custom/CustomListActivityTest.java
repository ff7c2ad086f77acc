/*
 * Tests the unfinished booking list against a server started for each test, with camera and
 * storage granted. listOf waits until the fragment holds its two orders. The scan helper starts
 * the scanner from roll_call and answers it with codedContent. The pull helper feeds
 * PullRefreshLayout a down, move and up touch sequence and returns its ProgressBar. The tests
 * check that rows and scanned codes open CustomerDetailActivity or VanceDetailActivity, that a
 * pull reloads the list, and that toolbar taps open the new-owner form and the finished list.
 */
package com.jalrimex.hospital.animal.framework.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;
import com.jalrimex.hospital.animal.framework.farm.VanceDetailActivity;
import com.paging.listview.PagingListView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The unfinished booking list: loaded from the server, a row opens its customer or record, a scan looks up a code. */
@RunWith(RobolectricTestRunner.class)
public class CustomListActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CustomListFrament listOf(CustomListActivity activity) throws InterruptedException {
        CustomListFrament fragment = (CustomListFrament) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Each test waits for both orders before interacting, so rows and counts come from the
        // server's data.
        Host.waitFor(() -> fragment.orders.size() == 2);
        return fragment;
    }

    /** Starts the scan and answers it with the code, as the scanner screen does. */
    private Intent scan(CustomListActivity activity, String code) throws Exception {
        activity.findViewById(R.id.roll_call).performClick();
        Host.idle(100);
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity(); // the same start, in the plain list
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        // Looking up the scanned code needs a reply from the server, so the test peeks until a
        // start appears and only then takes it.
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Pulls the list down; returns the refresh spinner. */
    static View pull(PullRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        // All three events share a down time t; the move and up events sit 600 pixels lower, which
        // the test relies on to trigger a refresh.
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 600, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 600, 0));
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ProgressBar) return layout.getChildAt(i);
        }
        // Failing here, not returning null, points a missing spinner at this helper.
        throw new AssertionError("no spinner");
    }

    @Test
    public void listsTheUnfinishedBookingsAndOpensTheirCustomerOrRecord() throws Exception {
        CustomListActivity activity = Host.launch(CustomListActivity.class);
        CustomListFrament fragment = listOf(activity);
        assertEquals("2条未完成", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("赵建国", fragment.orders.get(0).getCusName());

        View spinner = pull(fragment.swipeRefreshLayout);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The spinner hidden again means the reload has finished.
        Host.waitFor(() -> spinner.getVisibility() == View.GONE); // reloaded

        PagingListView list = activity.findViewById(R.id.pull_list);
        // Row 0 is a booking that opens its customer with the booking code; row 1 opens the
        // vaccination record 7001.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(501, detail.getIntExtra("cusId", 0));
        assertEquals("YY20240001", detail.getStringExtra("code"));

        list.performItemClick(null, 1, 1);
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalrimex.hospital.animal.framework.farm.VanceDetailActivity", record.getComponent().getClassName());
        assertEquals(7001, record.getIntExtra("id", 0));
        // Building the record screen from the started intent checks that id 7001 loads a record
        // whose vaccine text comes from the server.
        Activity vance = Robolectric.buildActivity(VanceDetailActivity.class, record).setup().get();
        Host.waitFor(() -> Host.text(vance, R.id.tv_detail_vaccine).startsWith("狂犬疫苗"));
    }

    @Test
    public void aScannedBookingCodeOpensItsCustomerOrItsVaccinationRecord() throws Exception {
        CustomListActivity activity = Host.launch(CustomListActivity.class);
        listOf(activity);
        // A YY booking code leads to customer 501, the same target as the first row.
        Intent detail = scan(activity, "YY20240001");
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(501, detail.getIntExtra("cusId", 0));

        // An MY_ code leads to record 7001, the same target as the second row.
        Intent record = scan(activity, "MY_20240002");
        assertEquals("com.jalrimex.hospital.animal.framework.farm.VanceDetailActivity", record.getComponent().getClassName());
        assertEquals(7001, record.getIntExtra("id", 0));
    }

    @Test
    public void theToolbarOpensTheNewOwnerFormAndTheFinishedList() throws Exception {
        CustomListActivity activity = Host.launch(CustomListActivity.class);
        listOf(activity);
        activity.findViewById(R.id.headScan).performClick();
        assertEquals(CustomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.like_all).performClick();
        Intent finished = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomFinishListActivity.class.getName(), finished.getComponent().getClassName());
        // The finished list is started with isfinish true, the extra CustomFinishListActivityTest
        // also builds it with.
        assertTrue(finished.getBooleanExtra("isfinish", false));
    }
}

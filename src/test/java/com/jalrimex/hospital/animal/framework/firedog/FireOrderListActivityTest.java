/*
 * Robolectric tests cover FireOrderListActivity under the clinic3 login. It is opened with a
 * status extra, where 1 is the pending list. names() reads rows through the adapter, and the count
 * label in tv_count marks the end of each load. pull() fakes a drag on the PullRefreshLayout to
 * trigger a refresh. scan() answers the scanner that the rollCall button starts. server.store()
 * both changes bookings behind the screen and confirms which ones were handled.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import static com.jalrimex.hospital.animal.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The cremation booking lists: loading, switching, refreshing, and marking a booking handled. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FireOrderListActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "clinic3"); // the only menu with 预约列表
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static FireOrderListActivity open(int status) {
        // The status extra picks the list. 1 gives the pending bookings in every test here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FireOrderListActivity.class).putExtra("status", status);
        return Robolectric.buildActivity(FireOrderListActivity.class, intent).setup().get();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.pullList);
    }

    private static List<String> names(Activity activity) {
        ListView list = list(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built with no convertView, so items not laid out on screen are read too.
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.item_custom_name)).getText().toString());
        }
        return names;
    }

    /** Waits until the list shows the given number of bookings. */
    private static void awaitCount(Activity activity, String label) throws InterruptedException {
        Host.waitFor(() -> label.equals(text(activity, R.id.tv_count)));
    }

    private static void pull(View view) {
        // All four events share one down time, and their event times rise by 50 ms, as in a real
        // gesture.
        long t = SystemClock.uptimeMillis();
        float x = 100;
        // The finger moves from y 10 to 600, a drag of 590 pixels. The refresh test shows this is
        // enough to start a reload.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 600, 0));
    }

    /** Scans the code with the list's scan button. */
    private static void scan(FireOrderListActivity activity, String code) {
        // The camera and storage permissions are granted before the scan button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.rollCall).performClick();
        // Lets the scanner start be recorded before it is read.
        Host.idle(100);
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }

    @Test
    public void pendingListRefreshesAndSwitchesToTheHandledList() throws Exception {
        FireOrderListActivity pending = open(1);
        awaitCount(pending, "3条待处理");
        assertEquals(List.of("赵先生", "钱女士", "孙先生"), names(pending));
        assertEquals("已完成", text(pending, R.id.like_all));
        Host.screenshot(pending, new File("target/screens/fire_order_pending.png"));

        // a booking handled elsewhere leaves the list on a pull to refresh
        assertTrue(server.store().handleCremation(3, "HH20261202"));
        // The refresh reloads from the server, which drops the booking handled in the store.
        pull(pending.findViewById(R.id.swipeRefreshLayout));
        awaitCount(pending, "2条待处理");
        assertEquals(List.of("赵先生", "孙先生"), names(pending));

        // On the pending list the label offers 已完成 and opens the handled list. There it reads 待处理.
        pending.findViewById(R.id.like_all).performClick();
        Activity handled = Host.next(pending);
        awaitCount(handled, "2条已完成");
        // The handled list now holds 钱女士, handled just above, together with 李女士.
        assertEquals(List.of("钱女士", "李女士"), names(handled));
        assertEquals("待处理", text(handled, R.id.like_all));
    }

    @Test
    public void tappedOrScannedBookingIsMarkedHandledAndLeavesThePendingList() throws Exception {
        FireOrderListActivity pending = open(1);
        awaitCount(pending, "3条待处理");

        ListView list = list(pending);
        // Position 1 is 钱女士. A real row view is passed, and the confirmation dialog becomes the
        // latest dialog.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该预约已处理？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        Host.waitFor(() -> names(pending).size() == 2);
        assertEquals(List.of("赵先生", "孙先生"), names(pending));

        scan(pending, "HH20261203");
        Host.waitFor(() -> names(pending).size() == 1);
        assertEquals(List.of("赵先生"), names(pending));
        // The store's second argument mirrors the status extra: 2 returns the handled codes, the
        // two handled here followed by HH20261101.
        assertEquals(List.of("HH20261202", "HH20261203", "HH20261101"), codes(server.store().cremations(3, 2)));
    }

    @Test
    public void unknownScannedCodeIsRefusedAndTheListStays() throws Exception {
        FireOrderListActivity pending = open(1);
        awaitCount(pending, "3条待处理");
        scan(pending, "HH-UNKNOWN");
        Host.waitFor(() -> "没有该待处理预约".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, names(pending).size());
        // Both the screen and the store still hold three pending bookings.
        assertEquals(3, server.store().cremations(3, 1).size());
    }

    /**
     * Reduces the bookings to their codes so the order can be compared as one list.
     */
    private static List<String> codes(List<standin.Store.Cremation> bookings) {
        List<String> codes = new ArrayList<>();
        for (standin.Store.Cremation c : bookings) codes.add(c.code);
        return codes;
    }
}

package com.jalrimex.hospital.animal.framework.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.MyEditDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The stock screen: balances and shipments per tab, paging, applying and confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class StoreIndexActivityTest {
    private StandInServer server;
    private StoreIndexActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        activity = Host.launch(StoreIndexActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(View tab) {
        ListView list = tab.findViewById(R.id.pull_list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Pulls the list down far enough to refresh. */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 80; y <= 800; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
    }

    @Test
    public void chipTabShowsBalanceAndPagesTheShipments() throws Exception {
        View tab = activity.fragments.get(0).getView();
        Host.waitFor(() -> text(tab, R.id.tv_rfid_balance).equals("芯片剩余 120 个") && rows(tab) == 15);
        assertEquals("已申请 0 个", text(tab, R.id.tv_rfid_applyCount));

        // scrolling to the end appends the second (last) page
        ListView list = tab.findViewById(R.id.pull_list);
        list.setSelection(14);
        Host.waitFor(() -> rows(tab) == 17);
        // the last page stops the loading: at the end again, nothing more is asked for
        list.setSelection(16);
        Host.idle(500);
        assertEquals(17, rows(tab));
        assertEquals(0, list.getFooterViewsCount());

        // back at the top, pulling down starts again from the first page
        list.setSelection(0);
        Host.idle(100);
        pull(tab.findViewById(R.id.swipe_refresh_layout));
        Host.waitFor(() -> rows(tab) == 15);
    }
}

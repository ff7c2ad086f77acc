/*
 * Runs StoreIndexActivity against the test server as admin. Its pager holds four fragments, one
 * per stock kind, each with a balance header and a paged, pull-to-refresh list of shipments. The
 * tests count rows through rows(), wait on loading with Host.waitFor, and check both the screen
 * and the server's stock records. They cover paging and refresh on the first tab, an application
 * through MyEditDialog, confirming receipt on every tab, and the loading dialog and error toast
 * when requests fail. The controller is kept so a test can pause and resume the screen to force a
 * reload.
 */
package com.jalrimex.hospital.animal.framework.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The stock screen: balances and shipments per tab, paging, applying and confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class StoreIndexActivityTest {
    private StandInServer server;
    private ActivityController<StoreIndexActivity> controller;
    private StoreIndexActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist when a test begins.
        controller = Robolectric.buildActivity(StoreIndexActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        Host.idle(100); // lets ButterKnife's debounce (a static flag) clear for the tests that follow
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The footer row is excluded, so only shipments are counted. A list with no adapter yet counts
     * as 0.
     */
    private static int rows(View tab) {
        ListView list = tab.findViewById(R.id.pull_list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Turns to the tab and waits until its shipments are listed. */
    private View showTab(int i) throws InterruptedException {
        activity.vPager.setCurrentItem(i);
        // The idle gives the pager time to create the tab's view before getView() is read.
        Host.idle(100);
        View tab = activity.fragments.get(i).getView();
        ListView list = tab.findViewById(R.id.pull_list);
        // Waiting for laid-out children as well as rows lets callers use list.getChildAt(0)
        // straight away.
        Host.waitFor(() -> rows(tab) > 0 && list.getChildCount() > 0);
        return tab;
    }

    /** Pulls the list down far enough to refresh. */
    private static void pull(View layout) {
        // All events share one timestamp. Down at y=50, then 13 moves in 60-pixel steps from 80 to
        // 800, then up at 800, which makes a 750-pixel drag from the top.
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
        // The first page holds 15 shipments, and the chip balance reads 120.
        Host.waitFor(() -> text(tab, R.id.tv_rfid_balance).equals("芯片剩余 120 个") && rows(tab) == 15);
        assertEquals("已申请 0 个", text(tab, R.id.tv_rfid_applyCount));

        // scrolling to the end appends the second (last) page
        ListView list = tab.findViewById(R.id.pull_list);
        // Row 14 is the last of the first page. Selecting it reaches the end of the list, which
        // fetches page two with 2 more rows, for 17.
        list.setSelection(14);
        Host.waitFor(() -> rows(tab) == 17);
        // the last page stops the loading: at the end again, nothing more is asked for
        list.setSelection(16);
        // A fixed idle instead of a wait, because the check is that nothing changes.
        Host.idle(500);
        assertEquals(17, rows(tab));
        assertEquals(0, list.getFooterViewsCount());

        // back at the top, pulling down starts again from the first page
        list.setSelection(0);
        Host.idle(100);
        pull(tab.findViewById(R.id.swipe_refresh_layout));
        // Back to 15 rows: the refresh replaces both pages with the first page rather than adding
        // to them.
        Host.waitFor(() -> rows(tab) == 15);
    }

    @Test
    public void applyingForChipsIsSentAndCounted() throws Exception {
        View tab = activity.fragments.get(0).getView();
        Host.waitFor(() -> rows(tab) == 15);
        tab.findViewById(R.id.tv_apply_rfid).performClick();

        // the quantity is asked for in MyEditDialog, which returns 503 with "num"
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyEditDialog.class.getName(), asked.intent.getComponent().getClassName());
        // The dialog is built by hand from the intent the activity asked for, because Robolectric
        // does not start it.
        MyEditDialog dialog = Robolectric.buildActivity(MyEditDialog.class, asked.intent).setup().get();
        dialog.findViewById(R.id.btn_sure).performClick(); // nothing typed: it stays open and says so
        assertEquals("请输入申请数量", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
        Host.idle(1000); // past the click debounce
        ((EditText) dialog.findViewById(R.id.edit)).setText("30");
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals(503, shadowOf(dialog).getResultCode());
        // The result is delivered under the same intent, as Android would do when the dialog
        // finishes.
        shadowOf(activity).receiveResult(asked.intent, 503, shadowOf(dialog).getResultIntent());

        // The wait covers the dialog being shown and its content view being inflated before the
        // text is read.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("您申请的物资已提交，请等待耐心审核?",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        // The server recorded 30 applied for (1, 0), the first tab's kind.
        assertEquals(30, server.store().stock().applied(1, 0));
        // back on the screen, the count is reloaded
        controller.pause().resume();
        Host.waitFor(() -> text(tab, R.id.tv_rfid_applyCount).equals("已申请 30 个"));
    }

    @Test
    public void confirmingReceiptMarksTheShipmentReceivedOnEveryTab() throws Exception {
        // Each index is one tab: the balance it shows, the newest row's text after receipt, and
        // the amount that receipt adds to the stock.
        String[] balances = {"芯片剩余 120 个", "狗牌剩余 40 个", "免疫牌剩余 30 个", "疫苗剩余 50 个"};
        String[] received = {"入库芯片 100 枚", "入库狗牌 50 枚", "入库免疫牌 50 枚", "入库疫苗 20 支"};
        int[] amounts = {100, 50, 50, 20};
        for (int i = 0; i < 4; i++) {
            View tab = showTab(i);
            ListView list = tab.findViewById(R.id.pull_list);
            assertEquals(balances[i], text(tab, R.id.tv_rfid_balance));

            // the newest shipment is still on its way: its button asks to confirm
            list.getChildAt(0).findViewById(R.id.btn_sure_accept).performClick();
            android.app.Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("确认入库?", text(confirm.getWindow().getDecorView(), R.id.tv_content));
            confirm.findViewById(R.id.btn_sure).performClick();
            // The confirm dialog closes on the click, before the server answers.
            assertFalse(confirm.isShowing());

            String shown = received[i];
            Host.waitFor(() -> text(list.getChildAt(0), R.id.tv_rfid_count).equals(shown)
                    && list.getChildAt(0).findViewById(R.id.rel_accept).getVisibility() == View.GONE);
            // Strips the non-digits from the balance text. For chips, 120 plus 100 means the
            // server's surplus must reach 220.
            int initial = Integer.parseInt(balances[i].replaceAll("\\D", ""));
            assertEquals(initial + amounts[i], server.store().stock().surplus(1, i));
        }
    }

    @Test
    public void failedRequestsEndTheLoadingOnEveryTab() throws Exception {
        // Every call to the receive-status route now throws on the server, so each confirmation
        // fails.
        server.route("stock/updateReceiveStatus", request -> { throw new IllegalStateException("unavailable"); });
        for (int i = 0; i < 4; i++) {
            ListView list = showTab(i).findViewById(R.id.pull_list);
            // Clearing toasts makes the wait below see only this tab's error, not the previous
            // tab's.
            ShadowToast.reset();
            list.getChildAt(0).findViewById(R.id.btn_sure_accept).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            // After the confirm dialog closes, the latest dialog is the loading one shown during
            // the request. It must close once the error toast appears.
            android.app.Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            Host.waitFor(() -> "网络错误,重新操作".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading.isShowing());
        }
        // the vaccine tab's list fails to reload
        server.route("dogVaccineStock/getVaccineStockPage", request -> { throw new IllegalStateException("unavailable"); });
        ShadowToast.reset();
        View tab = activity.fragments.get(3).getView();
        pull(tab.findViewById(R.id.swipe_refresh_layout));
        Host.waitFor(() -> "网络错误,重新操作".equals(ShadowToast.getTextOfLatestToast()));
        // and its application for more vaccine (the quantity dialog's answer) fails
        server.route("material/api/addMaterialApplication", request -> { throw new IllegalStateException("unavailable"); });
        ShadowToast.reset();
        // Calls the fragment's handler directly with request 506, result 503 and a "num" of "10",
        // the answer the quantity dialog gives, without opening the dialog.
        activity.fragments.get(3).onActivityResult(506, 503, new Intent().putExtra("num", "10"));
        Host.waitFor(() -> "网络错误,重新操作".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog opened for the application must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

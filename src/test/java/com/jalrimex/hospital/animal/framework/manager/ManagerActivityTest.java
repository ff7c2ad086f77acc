/*
 * Tests ManagerActivity's customer search against a fresh StandInServer. Typed chip and ID-card
 * searches fill ManagerFragment's customers list, and the toolbar scan dialog starts a scanner
 * whose answer, a dog-tag URL or a customer code, opens CustomerDetailActivity read-only. Helpers
 * reach into the fragment's fields directly, and the scan helper answers the scanner by hand and
 * returns its request code so a test can tell which scan kind was chosen. Some tests replace a dog
 * tag in the store midway to show that only the tag a pet currently wears is found.
 */
package com.jalrimex.hospital.animal.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

/** The customer search: by chip or ID card, or by a scanned dog tag or customer code; a match opens read-only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManagerActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        // Camera and storage permissions are both granted so the scan path reaches the scanner
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ManagerFragment fragmentOf(ManagerActivity activity) {
        // The fragment is found by its container id; this cast returns null if nothing is attached
        // there.
        return (ManagerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /**
     * Only sets the text and taps; results arrive asynchronously, so callers wait on the fragment
     * afterwards.
     */
    private static void search(Activity activity, int edit, int button, String text) {
        ((EditText) activity.findViewById(edit)).setText(text);
        activity.findViewById(button).performClick();
    }

    /** Checks the intent opens the customer's detail read-only, then opens it. */
    private static Activity assertOpensReadOnly(Activity activity, Intent detail, int cusId) {
        // The extras are read with defaults of 0 and false, so a missing cusId, onlyshow or
        // isfinish extra fails these checks; the detail is then built so a test can check what it
        // loads.
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(cusId, detail.getIntExtra("cusId", 0));
        assertEquals(1, detail.getIntExtra("onlyshow", 0));
        assertTrue(detail.getBooleanExtra("isfinish", false));
        return Robolectric.buildActivity(CustomerDetailActivity.class, detail).setup().get();
    }

    /** Whether the list's refresh spinner shows. */
    private static boolean spinning(ManagerFragment fragment) {
        // The spinner is taken to be the refresh layout's first ProgressBar child; if there is
        // none this throws, so a layout change fails loudly instead of reading as not spinning.
        for (int i = 0; i < fragment.swipeRefreshLayout.getChildCount(); i++) {
            View child = fragment.swipeRefreshLayout.getChildAt(i);
            if (child instanceof ProgressBar) return child.getVisibility() == View.VISIBLE;
        }
        throw new AssertionError("no spinner");
    }

    /**
     * Same depth-first search as in the other tests: the first ListView under the view, or null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Toolbar scan: picks the dialog's item, answers the scanner with the code; returns the request code. */
    private static int scan(ManagerActivity activity, int item, String code) {
        activity.findViewById(R.id.headScan).performClick();
        Host.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The item is clicked with a null view, so position alone picks the scan kind: 0 is the
        // dog tag (request code 401) and 1 is the customer code (400), as the tests assert.
        listIn(dialog.getWindow().getDecorView()).performItemClick(null, item, item);
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric records a start for result in both queues; draining the plain one keeps
        // later getNextStartedActivity calls from returning the scanner instead of the detail.
        shadowOf(activity).getNextStartedActivity(); // the same start, in the plain list
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        return scanner.requestCode;
    }

    @Test
    public void findsCustomersByChipAndByIdCardAndOpensOneReadOnly() throws Exception {
        ManagerActivity activity = Host.launch(ManagerActivity.class);
        ManagerFragment fragment = fragmentOf(activity);
        search(activity, R.id.edit_name, R.id.btn_rfid_search, "900123000000604");
        // Waiting for both one result and the spinner stopping means the screenshot shows a
        // settled list.
        Host.waitFor(() -> fragment.customers.size() == 1 && !spinning(fragment));
        assertEquals("钱秀英", fragment.customers.get(0).getName());
        Host.idle(100);
        Host.screenshot(activity, new File("target/screens/manager_search.png"));

        search(activity, R.id.edit_idcard, R.id.btn_idcard_search, "370203197911300035");
        Host.waitFor(() -> "孙立新".equals(fragment.customers.get(0).getName()));
        assertEquals(1, fragment.customers.size());

        // Row 0 holds the ID-card match, customer 503, which opens read-only and then loads that
        // customer's name.
        fragment.pullList.performItemClick(null, 0, 0);
        Activity detail = assertOpensReadOnly(activity, shadowOf(activity).getNextStartedActivity(), 503);
        Host.waitFor(() -> "孙立新".equals(((TextView) detail.findViewById(R.id.cus_name)).getText().toString()));
    }

    @Test
    public void aScannedDogTagOrCustomerCodeOpensTheCustomerReadOnly() throws Exception {
        ManagerActivity activity = Host.launch(ManagerActivity.class);
        // The dog-tag scan answers with a URL that carries the tag number in its query; the tag
        // belongs to customer 502, found through the server, hence the wait for the next start.
        assertEquals(401, scan(activity, 0, "https://tag.example/q?no=QD0005001"));
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertOpensReadOnly(activity, shadowOf(activity).getNextStartedActivity(), 502);
        // Once the tag is replaced, the new tag number must find the same customer.
        assertNull(server.store().replaceDogTag(1, "R1002", "T-9001", "2026-12-12")); // the reissue screen's new tag
        scan(activity, 0, "https://tag.example/q?no=T-9001");
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertOpensReadOnly(activity, shadowOf(activity).getNextStartedActivity(), 502);

        // A customer code scan here opens customer 503; no wait is needed because the detail start
        // is read right after the result is delivered.
        assertEquals(400, scan(activity, 1, "503&x"));
        assertOpensReadOnly(activity, shadowOf(activity).getNextStartedActivity(), 503);
    }

    @Test
    public void noMatchLeavesTheListAsItWasAndSaysSo() throws Exception {
        ManagerActivity activity = Host.launch(ManagerActivity.class);
        ManagerFragment fragment = fragmentOf(activity);
        search(activity, R.id.edit_idcard, R.id.btn_idcard_search, "370202198003150012");
        // The first search leaves a list of one to compare against after the failed search.
        Host.waitFor(() -> fragment.customers.size() == 1);

        ShadowToast.reset();
        search(activity, R.id.edit_name, R.id.btn_rfid_search, "900123999999999");
        Host.waitFor(() -> "无查询结果".equals(ShadowToast.getTextOfLatestToast()));
        // The unmatched chip search only toasts: the earlier result stays in the list and the
        // spinner has stopped.
        assertEquals("赵建国", fragment.customers.get(0).getName());
        assertFalse(spinning(fragment));

        ShadowToast.reset();
        // After the replacement the old tag number matches nobody, so its scan toasts and starts
        // no detail.
        assertNull(server.store().replaceDogTag(1, "R1002", "T-9001", "2026-12-12")); // QD0005001 is worn no more
        scan(activity, 0, "https://tag.example/q?no=QD0005001");
        Host.waitFor(() -> "无查询结果".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aChipCodeScannedAsCustomerCodeIsNotRecognised() throws Exception {
        ManagerActivity activity = Host.launch(ManagerActivity.class);
        // A chip number scanned as a customer code is refused at once with a toast and starts
        // nothing, so no wait is needed.
        scan(activity, 1, "900123000000604");
        assertEquals("二维码无法识别", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

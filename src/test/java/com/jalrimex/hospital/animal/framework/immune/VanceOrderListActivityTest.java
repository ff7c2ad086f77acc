/*
 * Launches VanceOrderListActivity against a fresh StandInServer, picks a day in its date dialog
 * and checks the pending count and the rows shown. It then checks that tapping a row and scanning
 * an appointment code each start ImmuneActivity with that code in the "code" extra. Robolectric
 * runs no real scanner, so the scanner start is answered by hand through receiveResult.
 */
package com.jalrimex.hospital.animal.framework.immune;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.StandInServer;

/** The vaccination appointment list: a day's pending appointments, opening the form by tap or scan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VanceOrderListActivityTest {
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
    public void dayPickedShowsItsAppointmentsAndTapOrScanOpensTheForm() throws Exception {
        VanceOrderListActivity list = Host.launch(VanceOrderListActivity.class);
        TextView count = list.findViewById(R.id.tvCount);
        // The day shown at launch has no pending appointments; waiting for the zero count makes
        // sure the first load has finished before the date changes.
        Host.waitFor(() -> count.getText().toString().equals("0条待完成"));

        list.findViewById(R.id.likeAll).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is the fifth month, which the button text then
        // shows as 05.
        picker.updateDate(2024, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count text changes only after the new day's list has loaded, so it also marks that
        // the rows are ready to tap.
        Host.waitFor(() -> count.getText().toString().equals("2条待完成"));
        assertEquals("2024-05-20", ((TextView) list.findViewById(R.id.likeAll)).getText().toString());
        ListView rows = list.findViewById(R.id.pullList);
        Host.screenshot(list, new File("target/screens/vance_order_list.png"));

        // Position 1 is the day's second appointment, whose code the form intent must carry.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent tapped = shadowOf(list).getNextStartedActivity();
        assertEquals(ImmuneActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("YY20240520002", tapped.getStringExtra("code"));

        // The permissions are granted only here because the tap path needs none and the scan path
        // would otherwise stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        list.findViewById(R.id.rollCall).performClick();
        Host.idle(100);
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "YY20240520001"));
        // Once the result is delivered the list itself starts the form, so this next started
        // activity is the form and not the scanner.
        Intent scanned = shadowOf(list).getNextStartedActivity();
        assertEquals(ImmuneActivity.class.getName(), scanned.getComponent().getClassName());
        assertEquals("YY20240520001", scanned.getStringExtra("code"));
    }
}

/*
 * Drives ImmuneActivity under Robolectric against a StandInServer that is started fresh for each
 * test, then checks what the server stored. Helpers open the form with an optional appointment
 * code, pick items from the list dialogs that the choice fields open, type into the edit texts,
 * and feed scanner answers back through receiveResult. Lookups and the submit finish
 * asynchronously, so the tests wait on visible state through Host.waitFor: the pet info text,
 * toasts, or the activity finishing. Stored records are read back from both of the store's record
 * lists and filtered by pet id.
 */
package com.jalrimex.hospital.animal.framework.immune;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;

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
import java.util.List;

import standin.ImmuneData;
import standin.StandInServer;

/** The vaccination form: look-ups, choices, its checks, the submit and its idempotency key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImmuneActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Singletons are reset before the server starts, so login state and cached data from an
        // earlier test cannot carry over; loginAs needs the running server, so it comes last.
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        // Camera permission is granted up front so the scan buttons start the scanner directly
        // instead of asking, which the scan helper relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each one must be stopped here.
        server.stop();
    }

    /**
     * With a null code no "code" extra is set and the form opens with no appointment loaded, which
     * the scan test uses; setup() takes the activity through create, start and resume so its views
     * exist.
     */
    private ImmuneActivity openForm(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImmuneActivity.class);
        if (code != null) intent.putExtra("code", code);
        return Robolectric.buildActivity(ImmuneActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search returning the first ListView in the tree, or null if there is none; the
     * choice dialogs nest their list somewhere under the decor view, so the search does not depend
     * on their exact layout.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the field, waits for its list dialog and picks the item. */
    private void choose(ImmuneActivity form, int field, int item) throws Exception {
        // The dialog from before the tap is remembered so the wait below cannot accept a stale
        // dialog from an earlier choice as the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(field).performClick();
        // Idling runs the click's posted work first; the wait then holds until a different dialog
        // is the latest and is showing.
        Host.idle(200);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // performItemClick needs a row view, which the adapter builds for the index; the index is
        // passed as both position and id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    }

    private void type(ImmuneActivity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /**
     * The click must start an activity for result, or getNextStartedActivityForResult returns null
     * and the next line fails; the answer carries the scanned text in the "codedContent" extra
     * with RESULT_OK.
     */
    private void scan(ImmuneActivity form, int button, String content) {
        form.findViewById(button).performClick();
        Host.idle(100);
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
    }

    private String petInfo(ImmuneActivity form) {
        return ((TextView) form.findViewById(R.id.tv_pet_info)).getText().toString();
    }

    /**
     * Polls because these toasts appear only after asynchronous work ends.
     */
    private void waitForToast(String text) throws InterruptedException {
        Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Fills a complete form: source 医院自购 (id 2), factory 瑞普生物, type 狂犬疫苗 (id 1). */
    private void fill(ImmuneActivity form) throws Exception {
        choose(form, R.id.tv_cuurent_from, 1);
        choose(form, R.id.tv_vance_factory, 1);
        choose(form, R.id.tv_current_type, 0);
        type(form, R.id.edit_customer_name, "B2024-77");
        type(form, R.id.edit_vance_amount, "1");
        type(form, R.id.edit_vance_effective_time, "12");
    }

    private List<ImmuneData.Record> recordsOfPet(int petId) {
        List<ImmuneData.Record> out = new java.util.ArrayList<>();
        // The store is asked twice, with the boolean true and then false, so the pet's records are
        // found whichever of the two lists holds them.
        for (ImmuneData.Record r : server.store().immune().records(1, true, "")) if (r.petId == petId) out.add(r);
        for (ImmuneData.Record r : server.store().immune().records(1, false, "")) if (r.petId == petId) out.add(r);
        return out;
    }

    @Test
    public void recordsTheVaccinationOfTheAppointment() throws Exception {
        // The appointment code goes in as the "code" extra; waiting for the pet info text makes
        // sure the appointment lookup has returned before filling.
        ImmuneActivity form = openForm("YY20240520001");
        Host.waitFor(() -> petInfo(form).contains("旺财"));
        fill(form);
        assertEquals("医院自购", ((TextView) form.findViewById(R.id.tv_cuurent_from)).getText().toString());
        assertEquals("瑞普生物", ((TextView) form.findViewById(R.id.tv_vance_factory)).getText().toString());

        Host.screenshot(form, new File("target/screens/immune_form.png"));

        form.findViewById(R.id.btn_submit).performClick();
        // A successful submit finishes the form, so waiting for isFinishing makes sure the record
        // is stored before the store is read.
        Host.waitFor(form::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        List<ImmuneData.Record> records = recordsOfPet(601);
        assertEquals(1, records.size());
        ImmuneData.Record r = records.get(0);
        assertEquals(2, r.sourceId);
        assertEquals(1, r.typeId);
        assertEquals("f-rp", r.factoryUuid);
        assertEquals("B2024-77", r.batchNumber);
        // The day list test sees two pending appointments on this day, so one left means only the
        // recorded appointment was cleared.
        assertEquals(1, server.store().immune().pendingAppointments(1, "2024-05-20").size());
        assertEquals(1, server.store().immune().pendingAppointments(2, "2024-05-22").size()); // the pet's booking elsewhere stays
    }

    @Test
    public void findsThePetByChipOrCustomerCodeAndSaysWhenNotFound() throws Exception {
        // No code is given, so each pet comes from a scan alone; the three buttons take a chip
        // number, a pet code carrying ids, and an appointment code.
        ImmuneActivity form = openForm(null);
        scan(form, R.id.btn_scan_rfid, "900123000000603");
        Host.waitFor(() -> petInfo(form).contains("小黑"));
        scan(form, R.id.btn_scan_pet, "id=7&cusId=501&petId=601");
        Host.waitFor(() -> petInfo(form).contains("旺财"));
        // An appointment code the server does not know ends in a toast rather than a loaded pet.
        scan(form, R.id.btn_scan_code, "YY-NONE");
        waitForToast("未找到该预约");
    }

    @Test
    public void checksTheFormBeforeSubmitting() throws Exception {
        ImmuneActivity form = openForm("YY20240520002");
        Host.waitFor(() -> petInfo(form).contains("小黑"));
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting before any choice is refused at once with the not-loaded message, so the
        // toast can be read without waiting.
        assertEquals("未加载完成", ShadowToast.getTextOfLatestToast());
        fill(form);
        // From here each step has all fields filled except one, so each toast shows that field's
        // own check; the order is batch number, dosage, validity, then the whole-number check.
        type(form, R.id.edit_customer_name, "");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写批次号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_customer_name, "B1");
        type(form, R.id.edit_vance_amount, "");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写防疫计量", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_vance_amount, "1");
        type(form, R.id.edit_vance_effective_time, "");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写疫苗有效时长", ShadowToast.getTextOfLatestToast());
        // A decimal passes the empty checks and reaches the last one, which needs whole numbers.
        type(form, R.id.edit_vance_effective_time, "0.5");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("防疫计量和疫苗有效时长须为整数", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server, so pet 603 has no record.
        assertEquals(0, recordsOfPet(603).size());
    }

    @Test
    public void aFailedRecordOrKeyRequestEndsTheLoadingWithTheNetworkMessage() throws Exception {
        // Each pass makes one of the two requests a submit sends fail: the record upload, then the
        // idempotency-key fetch; both must end in the same network-error toast.
        for (String failing : new String[] {"api/addImmuneInfoNew.json", "tool/app/getApiIdempotent"}) {
            ImmuneActivity form = openForm("YY20240520002");
            Host.waitFor(() -> petInfo(form).contains("小黑"));
            fill(form);
            // The failing route is installed only after fill, so the lookups made while filling
            // still succeed.
            server.route(failing, request -> { throw new IllegalStateException("unavailable"); });
            // Clearing the toasts first keeps waitForToast from matching the toast of the previous
            // pass.
            ShadowToast.reset();
            form.findViewById(R.id.btn_submit).performClick();
            waitForToast("网络错误,请稍后重试");
        }
        // A single check after the loop covers both passes: no record was stored either way.
        assertEquals(0, recordsOfPet(603).size());
    }

    @Test
    public void aSecondSubmitWithTheSameKeyIsRefused() throws Exception {
        ImmuneActivity form = openForm("YY20240520002");
        Host.waitFor(() -> petInfo(form).contains("小黑"));
        fill(form);
        form.findViewById(R.id.btn_submit).performClick();
        waitForToast("上传成功");
        // The second tap reuses the key from the first submit, so the server refuses it and only
        // one record exists.
        form.findViewById(R.id.btn_submit).performClick();
        waitForToast("请勿重复提交");
        assertEquals(1, recordsOfPet(603).size());
    }
}

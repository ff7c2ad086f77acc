/*
 * Robolectric tests cover the dog-tag reissue screens: the pending list, the completed list it
 * opens, and DogCardCustomerDetailActivity, where a scanned tag replaces the old one. answerScan
 * fakes the scanner by answering the recorded CaptureActivity start with a codedContent extra.
 * scanNewTag chains the buy click, the colour dialog's positive button and that answer. Through
 * server.store() and server.route the tests read the stored tag, complete a reissue behind the
 * screen, or make an endpoint throw, and each test begins with a fresh server and admin login.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import static com.jalrimex.hospital.animal.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.framework.image.NetLocalImageScanActivity;
import com.jalrimex.hospital.animal.framework.petdetail.PetDetailActivity;
import com.jalrimex.hospital.animal.util.DateUtils;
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

/** Dog tag reissue: the pending and completed lists, scanning a reissue, and replacing the tag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DogCardReissueTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.usePicasso();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each row is built through the adapter with no convertView and one TextView is read. This
     * covers every item, not just the rows laid out on screen.
     */
    private static List<String> names(Activity activity, int listId, int nameId) {
        ListView list = activity.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    /**
     * The count label marks the end of a load. For example, the pending list shows 2条未完成 once its
     * two reissues are in.
     */
    private static void awaitCount(Activity activity, String label) throws InterruptedException {
        Host.waitFor(() -> label.equals(text(activity, R.id.tv_count)));
    }

    /** Answers the scanner the screen started (request 400) with the code. */
    private static void answerScan(Activity activity, String code) {
        // Takes the next start recorded for a result, so each call needs its own scan click before
        // it.
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }

    private static Button dialogButton(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }

    /** Opens the reissue's customer detail and waits until its tag can be replaced (登记上牌). */
    private static DogCardCustomerDetailActivity openDetail(int cusId, String id, int petId) throws InterruptedException {
        // The extras mirror those the pending list puts on the detail intent it starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DogCardCustomerDetailActivity.class)
                .putExtra("cusId", cusId).putExtra("id", id).putExtra("petId", petId);
        DogCardCustomerDetailActivity detail = Robolectric.buildActivity(DogCardCustomerDetailActivity.class, intent).setup().get();
        // The button switches to 登记上牌 only after the reissue has loaded, so a click that follows
        // acts on loaded data.
        Host.waitFor(() -> "登记上牌".equals(text(detail, R.id.btn_buy)));
        return detail;
    }

    /** 登记上牌: confirms the tag colour and answers the scanner with the new tag; returns the colour shown. */
    private static String scanNewTag(Activity detail, String tag) throws InterruptedException {
        detail.findViewById(R.id.btn_buy).performClick();
        // The colour dialog needs a server reply first. The test waits until the latest dialog is
        // an AlertDialog that is showing.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        // The message view is captured before the positive click closes the dialog, and its text
        // is read only at the end.
        TextView colour = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the scanner start be recorded before answerScan reads it.
        Host.idle(100);
        answerScan(detail, tag);
        return colour.getText().toString();
    }

    @Test
    public void listsFilterByStatusAndDateAndAScannedReissueOpensItsDetail() throws Exception {
        DogCardUnFinishListActivity pending = Host.launch(DogCardUnFinishListActivity.class);
        awaitCount(pending, "2条未完成");
        assertEquals(List.of("赵建国", "钱秀英"), names(pending, R.id.list, R.id.item_custom_name));
        Host.screenshot(pending, new File("target/screens/dogcard_pending.png"));

        // roll_call is the pending list's scan button.
        pending.findViewById(R.id.roll_call).performClick();
        Host.idle(100);
        // The reissue payload carries id, cusId and petId as key=value pairs. The checks below
        // show each becoming an extra, with cusId and petId as ints.
        answerScan(pending, "id=R1001&cusId=501&petId=601");
        Intent detail = shadowOf(pending).getNextStartedActivity();
        assertEquals(DogCardCustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R1001", detail.getStringExtra("id"));
        assertEquals(501, detail.getIntExtra("cusId", 0));
        assertEquals(601, detail.getIntExtra("petId", 0));

        // tapping a pending row opens the same detail
        ListView rows = pending.findViewById(R.id.list);
        rows.performItemClick(null, 0, 0);
        assertEquals(DogCardCustomerDetailActivity.class.getName(),
                shadowOf(pending).getNextStartedActivity().getComponent().getClassName());

        // the pending list's label opens the completed list, which starts at today
        pending.findViewById(R.id.like_all).performClick();
        // Host.next returns the activity that the pending list started.
        Activity finished = Host.next(pending);
        assertEquals(DogCardFinishListActivity.class, finished.getClass());
        awaitCount(finished, "0条已完成");
        // The date label starts at today's date, in DateUtils.formatDate form.
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), text(finished, R.id.like_all));
        // The completed list hides the scan button.
        assertEquals(View.GONE, finished.findViewById(R.id.roll_call).getVisibility());

        finished.findViewById(R.id.like_all).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 10 appears as 11 in the label checked below.
        picker.updateDate(2026, 10, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Choosing a date reloads the list for that day, which now holds one completed reissue.
        awaitCount(finished, "1条已完成");
        assertEquals("2026-11-30", text(finished, R.id.like_all));
        assertEquals(List.of("钱秀英"), names(finished, R.id.list, R.id.item_custom_name));
    }

    @Test
    public void detailShowsTheReissueAndTheScannedTagReplacesItThenItLeavesThePendingList() throws Exception {
        DogCardCustomerDetailActivity detail = openDetail(502, "R1002", 604);
        // The phone, ID number and address are shown masked with asterisks.
        assertEquals("138****0003", text(detail, R.id.customer_phone));
        assertEquals("370****0027", text(detail, R.id.customer_idcardnum));
        assertEquals("市南区香港中**********", text(detail, R.id.customer_common_address));
        assertEquals(List.of("球球"), names(detail, R.id.animal_list, R.id.item_name));
        HorizontalListView photos = detail.findViewById(R.id.image_list);
        // The first tile is the add tile, so the single photo sits at position 1.
        assertEquals(2, photos.getChildCount()); // "+" and one photo
        // tapping the pet or a photo opens it
        ((ListView) detail.findViewById(R.id.animal_list)).performItemClick(null, 0, 0);
        Intent pet = shadowOf(detail).getNextStartedActivity();
        assertEquals(PetDetailActivity.class.getName(), pet.getComponent().getClassName());
        assertEquals(604, pet.getIntExtra("id", 0));
        photos.performItemClick(null, 1, 1);
        assertEquals(NetLocalImageScanActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        Host.screenshot(detail, new File("target/screens/dogcard_detail.png"));

        assertEquals("绿色狗牌", scanNewTag(detail, "T-0001")); // another pet's tag
        Host.waitFor(() -> "该狗牌已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // A refused tag leaves the pet's stored tag unchanged.
        assertEquals("QD0005001", server.store().dogTagOf(604));

        // The fragment is captured before the activity finishes so that isAdded can be checked
        // afterwards.
        Fragment fragment = detail.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        scanNewTag(detail, "T-9001");
        Host.waitFor(detail::isFinishing);
        assertEquals("狗牌替换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("T-9001", server.store().dogTagOf(604));
        // The fragment is still attached even though the activity is finishing.
        assertTrue(fragment.isAdded());

        DogCardUnFinishListActivity pending = Host.launch(DogCardUnFinishListActivity.class);
        // A newly launched list reloads from the server, and the replaced reissue is no longer
        // pending.
        awaitCount(pending, "1条未完成");
        assertEquals(List.of("赵建国"), names(pending, R.id.list, R.id.item_custom_name));
    }

    @Test
    public void aForeignCodeOpensNothingAndAReissueNoLongerPendingIsRefused() throws Exception {
        DogCardUnFinishListActivity pending = Host.launch(DogCardUnFinishListActivity.class);
        awaitCount(pending, "2条未完成");
        pending.findViewById(R.id.roll_call).performClick();
        Host.idle(100);
        // A booking code in place of a reissue payload gives the mismatch toast.
        answerScan(pending, "HH20261201");
        assertEquals("二维码不匹配", ShadowToast.getTextOfLatestToast());
        // Drains every recorded start. Any that are left must be scanner starts, which proves no
        // detail screen was opened.
        for (Intent started; (started = shadowOf(pending).getNextStartedActivity()) != null; ) {
            assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        }

        assertNull(server.store().replaceDogTag(1, "R1001", "T-8000", "2026-12-12")); // done elsewhere meanwhile
        // The detail still loads and offers 登记上牌 although the reissue is no longer pending.
        DogCardCustomerDetailActivity detail = openDetail(501, "R1001", 601);
        scanNewTag(detail, "T-9001");
        Host.waitFor(() -> "没有该待补办记录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused replacement keeps the detail open, and the tag written by the store call
        // remains.
        assertEquals(false, detail.isFinishing());
        assertEquals("T-8000", server.store().dogTagOf(601));
    }

    @Test
    public void aLinkWithoutItsNumberOrAFailedRequestIsReported() throws Exception {
        DogCardCustomerDetailActivity detail = openDetail(502, "R1002", 604);
        scanNewTag(detail, "https://tag.example/q?id=9001");
        // The toast is asserted without waiting, so this link is turned down as soon as the scan
        // result arrives.
        assertEquals("扫描错误", ShadowToast.getTextOfLatestToast());

        // With the replace endpoint throwing, the request fails, and the screen reports it with
        // the network error toast.
        server.route("dogLicenseReissue/replaceDogTag", request -> { throw new IllegalStateException("unavailable"); });
        scanNewTag(detail, "T-9001");
        Host.waitFor(() -> "网络错误,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        server.route("api/getDogTagColor", request -> { throw new IllegalStateException("unavailable"); });
        // Cleared so that the wait below cannot match the identical toast from the failed
        // replacement.
        ShadowToast.reset();
        // With the colour endpoint also failing, the buy click gets the same toast and no colour
        // dialog.
        detail.findViewById(R.id.btn_buy).performClick();
        Host.waitFor(() -> "网络错误,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // None of the failed attempts changed the stored tag.
        assertEquals("QD0005001", server.store().dogTagOf(604));
    }
}

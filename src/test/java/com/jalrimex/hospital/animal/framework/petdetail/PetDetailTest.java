/*
 * Tests PetDetailActivity and its PetDetailFragment against a fresh StandInServer: viewing a
 * stored pet, registering a booked pet (opened with a "code" extra and isEdit 1), moving the pet
 * of a chip already on record onto the booking, the form's checks in order, and the old-dog path.
 * Helpers open the activity and wait for its loading dialog to close, type scanner-gun input into
 * the scan dialog, and answer the breed search and camera starts by hand through receiveResult.
 * Tests read fragment fields directly, or set them to skip steps, and check the results in the
 * server's store.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import static com.jalrimex.hospital.animal.Host.text;
import static com.jalrimex.hospital.animal.Host.click;
import static com.jalrimex.hospital.animal.Host.find;
import static com.jalrimex.hospital.animal.Host.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.data.entity.Type;
import com.jalrimex.hospital.animal.framework.animalsearch.AnimalSearchActivity;
import com.jalrimex.hospital.animal.framework.farm.EnterBindDogcardActivity;
import com.jalrimex.hospital.animal.framework.image.ImageScanActivity;
import com.jalrimex.hospital.animal.framework.image.ImageUpdateActivity;
import com.jalrimex.hospital.animal.repository.TypeManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.Store;

/** A pet's detail: viewing it, registering a booked pet, moving an existing tag's pet, the old-dog tag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetDetailTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        // The logged-in user's needRfid is set to 1 before any activity is built in these tests.
        MyApplication.getInstance().getLoginUser().setNeedRfid(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Picasso is set up through Host so photo URLs load, which the register test uses to see
        // the served front photo.
        Host.usePicasso();
        // Three breed types are loaded: a parent with id 1 and two children with parent 1;
        // searching "jm" in fillForm finds the child with id 102, the animalType the register test
        // expects in the store.
        List<Type> types = new ArrayList<>();
        types.add(new Type(null, 1, 0, "犬", "q", 1));
        types.add(new Type(null, 102, 1, "金毛", "jm", 1));
        types.add(new Type(null, 105, 1, "哈士奇", "hsq", 0));
        TypeManager.getInstance().replaceTypes(types);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PetDetailActivity open(int id, String code, int isEdit) throws InterruptedException {
        // The code and isEdit extras are added only together, with a code; without one the
        // activity just shows the pet with this id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetDetailActivity.class).putExtra("id", id);
        if (code != null) intent.putExtra("code", code).putExtra("isEdit", isEdit);
        PetDetailActivity activity = Robolectric.buildActivity(PetDetailActivity.class, intent).setup().get();
        PetDetailFragment fragment = fragment(activity);
        // The loading dialog field is null until the fragment creates it, so the wait checks for
        // null before checking that it has closed.
        Host.waitFor(() -> fragment.loadingDialog != null && !fragment.loadingDialog.isShowing());
        return activity;
    }

    private static PetDetailFragment fragment(Activity activity) {
        return (PetDetailFragment) ((PetDetailActivity) activity).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The message of the latest dialog, or "" while it is not an AlertDialog (e.g. the loading one). */
    private static String message() {
        // Returning "" while the loading dialog is on top lets waits on message() poll without a
        // ClassCastException.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? String.valueOf(shadowOf(dialog()).getMessage()) : "";
    }

    /** Types the code into the open scan dialog, as the scanner gun does. */
    private static void scanInto(String code) {
        ((EditText) dialog().findViewById(R.id.scan_editText)).setText(code);
        // Idling lets the dialog react to the text change, the way it reacts to the scanner gun's
        // input.
        Host.idle(10);
    }

    private static File photoFile(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 JPEG is written, so a width of 40 later shows that this exact photo
            // came back from the server.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Answers the camera the activity started for the request code with a fresh photo. */
    private static void answerCamera(Activity activity, int requestCode, String name) throws Exception {
        // The next started-for-result intent is answered with PictureSelector's result format: a
        // list holding one LocalMedia that points at the fresh file.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = photoFile(name);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
    }

    /** Fills every field but the tag: pickers, breed search, dates and the photos. */
    private static void fillForm(PetDetailActivity activity) throws Exception {
        PetDetailFragment fragment = fragment(activity);
        click(activity.findViewById(R.id.lin_animaltype));
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AnimalSearchActivity.class.getName(), search.getComponent().getClassName());
        // The breed search is built from the intent the detail started; its list is measured and
        // laid out by hand so it has child views to click, and its finished result is passed back
        // to the detail.
        AnimalSearchActivity breeds = Robolectric.buildActivity(AnimalSearchActivity.class, search).setup().get();
        ((EditText) breeds.findViewById(R.id.search_edit)).setText("jm");
        androidx.recyclerview.widget.RecyclerView list = breeds.findViewById(R.id.type_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        click(list.getChildAt(0));
        assertTrue(breeds.isFinishing());
        shadowOf(activity).receiveResult(search, shadowOf(breeds).getResultCode(), shadowOf(breeds).getResultIntent());
        click(activity.findViewById(R.id.rel_sex));
        // The indices picked here show up in the store as sex 1, sterilization 1 and working 0 in
        // the register test.
        pick(1);
        click(activity.findViewById(R.id.tv_again));
        pick(1);
        click(activity.findViewById(R.id.btn_anquan_back));
        pick(2);
        click(activity.findViewById(R.id.lin_is_iswork));
        pick(0);
        click(activity.findViewById(R.id.rel_samlesex));
        pick(1);
        click(activity.findViewById(R.id.btn_anquan_again));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2020, 4, 6);
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.tv_vance));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 10, 1);
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        int[] slots = {R.id.image_together, R.id.image_front, R.id.image_left};
        String[] names = {"together", "front", "left"};
        for (int i = 0; i < 3; i++) {
            Thread.sleep(850); // PictureSelector ignores a second open within 800 ms
            click(activity.findViewById(slots[i]));
            // The three slots use request codes 415 to 417 and the book photo uses 418; each
            // answer goes to the next started-for-result intent.
            answerCamera(activity, 415 + i, names[i]);
        }
        HorizontalListView pack = activity.findViewById(R.id.pack_image_list);
        Thread.sleep(850);
        // Position 0 of the book photo strip is the add cell, which opens the camera.
        pack.performItemClick(null, 0, 0); // the add cell
        Host.idle(10);
        answerCamera(activity, 418, "book");
        // The fragment takes in camera results asynchronously, so the wait holds until the left
        // slot photo is set and photoUrls has reached 2.
        Host.waitFor(() -> !fragment.leftPhotoUrl.isEmpty() && fragment.photoUrls.size() == 2);
    }

    @Test
    public void viewShowsThePetItsPhotosAndOpensTheTappedPhoto() throws Exception {
        // With no code the detail opens read-only, which is why the submit button is gone.
        PetDetailActivity activity = open(7005, null, 0);
        assertEquals("900123000000005", text(activity, R.id.edit_farmname));
        assertEquals("金毛", text(activity, R.id.edit_animaltype));
        assertEquals("母", text(activity, R.id.edit_sex));
        assertEquals("是", text(activity, R.id.edit_is_nochild));
        assertEquals("15-30kg", text(activity, R.id.edit_weight));
        assertEquals("2020-01-01", text(activity, R.id.edit_animalage));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_again).getVisibility());
        PetDetailFragment fragment = fragment(activity);
        assertEquals(server.baseUrl() + "photos/7005/front.jpg", fragment.frontPhotoUrl);
        assertEquals(List.of(server.baseUrl() + "photos/7005/vaccine1.jpg"), fragment.photoUrls);
        // photoList holds the stored photo that belongs neither to a slot nor to the vaccine book.
        assertEquals(1, fragment.photoList.size()); // the other, untitled-kind photo
        Host.screenshot(activity, new File("target/screens/pet_detail_view.png"));

        // read-only: a field tap does nothing; a photo tap opens it without deleting
        click(activity.findViewById(R.id.rel_sex));
        click(activity.findViewById(R.id.image_front));
        Intent photo = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageUpdateActivity.class.getName(), photo.getComponent().getClassName());
        // isPetEdit 0 opens the photo screen in view mode, so it does not offer deleting.
        assertEquals(0, photo.getIntExtra("isPetEdit", -1));
    }

    @Test
    public void aBookedPetIsRegisteredWithAConfirmingScanThenItsDogTagIsBound() throws Exception {
        PetDetailActivity activity = open(7004, "B2001", 1);
        PetDetailFragment fragment = fragment(activity);
        click(activity.findViewById(R.id.edit_farmname));
        // The server knows no owner for this chip, so when the lookup ends the field keeps the
        // scanned number.
        scanInto("900123000000777"); // a new tag: the server knows no owner
        Host.waitFor(() -> !fragment.loadingDialog.isShowing());
        assertEquals("900123000000777", text(activity, R.id.edit_farmname));
        fillForm(activity);
        Host.screenshot(activity, new File("target/screens/pet_detail_register.png"));

        // The submit button first asks for a confirming scan; a different number toasts and leaves
        // the dialog open, so its text is cleared before the matching scan.
        click(activity.findViewById(R.id.btn_again));
        scanInto("900123000000778");
        assertEquals("两次扫描不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.scan_editText)).setText("");
        scanInto("900123000000777");
        // The matching scan sends the registration; the dog-tag question appears only once the
        // server has answered.
        Host.waitFor(() -> "是否绑定狗牌".equals(message()));
        Store.Pet pet = server.store().pet(7004);
        assertEquals("900123000000777", pet.rfid);
        assertEquals(102, pet.animalType);
        assertEquals(1, pet.sex);
        assertEquals(1, pet.isSterilization);
        assertEquals(0, pet.isWorking);
        assertEquals("15-30kg", pet.weight);
        // The booking code is cleared once the pet is registered, and four photos are stored:
        // three slots and one book photo.
        assertNull(pet.bookingCode);
        assertEquals(4, pet.photos.size());

        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE)); // 是: the tag's colour
        Host.waitFor(() -> "蓝色狗牌".equals(message()));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE)); // 绑定: scan the tag
        Host.idle(10);
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://tag.example/q?no=T-0777"));
        // The tag number is taken from the scanned URL and bound to the pet; the server's copy
        // changes before the closing message shows.
        Host.waitFor(() -> "T-0777".equals(server.store().pet(7004).qrcode));
        Host.waitFor(() -> "狗牌号:T-0777".equals(message()));
        // Photo uploads are handed to the UpPetPhoto service, which the test checks only as
        // started.
        Intent upload = shadowOf(activity).getNextStartedService();
        assertEquals(com.jalrimex.hospital.animal.common.service.UpPetPhoto.class.getName(), upload.getComponent().getClassName());

        // Reopening the pet read-only loads its front photo from the server; the width-40 bitmap
        // shows it is the file made by photoFile.
        ImageView front = open(7004, null, 0).findViewById(R.id.image_front); // its detail shows the photo sent, served
        Host.waitFor(() -> {
            Host.idle(50);
            return front.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) front.getDrawable()).getBitmap().getWidth() == 40;
        });
    }

    @Test
    public void aTappedBookPhotoOpensAtItsPlaceAndADeletedSlotPhotoEmptiesTheSlot() throws Exception {
        PetDetailActivity activity = open(7004, "B2001", 1);
        PetDetailFragment fragment = fragment(activity);
        String book1 = photoFile("book1").getAbsolutePath();
        String book2 = photoFile("book2").getAbsolutePath();
        // The book photos are added to the fragment directly; the add cell sits at position 0, so
        // position 2 is the second photo, opened at index 1.
        fragment.photoUrls.add(book1);
        fragment.photoUrls.add(book2);
        HorizontalListView pack = activity.findViewById(R.id.pack_image_list);
        pack.performItemClick(null, 2, 2); // after the add cell
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(List.of(book1, book2), scan.getStringArrayListExtra("items"));
        assertEquals(1, scan.getIntExtra("position", -1));
        ImageScanActivity viewer = Robolectric.buildActivity(ImageScanActivity.class, scan).setup().get();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) viewer.findViewById(R.id.mPager)).getCurrentItem());

        // The slot photo is set directly; in edit mode the photo screen gets isPetEdit 1, so its
        // delete is offered, and after confirming it finishes with a result and no data, which
        // empties the slot.
        fragment.togetherPhotoUrl = photoFile("together").getAbsolutePath();
        click(activity.findViewById(R.id.image_together));
        Intent photo = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(1, photo.getIntExtra("isPetEdit", -1));
        ImageUpdateActivity update = Robolectric.buildActivity(ImageUpdateActivity.class, photo).setup().get();
        click(update.toolHolder.headDeal);
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(update.isFinishing());
        shadowOf(activity).receiveResult(photo, shadowOf(update).getResultCode(), null);
        assertEquals("", fragment.togetherPhotoUrl);
    }

    @Test
    public void theFormIsCheckedInOrderBeforeAnythingIsSent() throws Exception {
        PetDetailActivity activity = open(7004, "B2001", 1);
        click(activity.findViewById(R.id.btn_again));
        // The checks run in this order: chip, birth date range, birth date present, breed id,
        // vaccine photo, owner photo, side photo, vaccine date; each step fixes just enough to
        // reach the next.
        assertEquals("请注射耳标", ShadowToast.getTextOfLatestToast());
        fragment(activity).editFarmname.setText("900123000000777");
        click(activity.findViewById(R.id.btn_again));
        assertEquals("请选择正确的出生日期,该生物最大年龄为25周岁", ShadowToast.getTextOfLatestToast()); // the booking's 0 shows as 1970-01-01
        fragment(activity).editAnimalage.setText("");
        click(activity.findViewById(R.id.btn_again));
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        fragment(activity).editAnimalage.setText("2020-1-1");
        // Weight, height and the breed name are filled so the next refusal is about the missing
        // breed id.
        fragment(activity).editWeight.setText("5kg以下");
        fragment(activity).editHeight.setText("30cm以下");
        fragment(activity).editAnimaltype.setText("金毛");
        click(activity.findViewById(R.id.btn_again));
        assertEquals("请选择种类", ShadowToast.getTextOfLatestToast()); // a name without a picked breed id
        // smallId is what the breed picker would set, so setting it here passes the breed check.
        fragment(activity).smallId = 102;
        click(activity.findViewById(R.id.btn_again));
        assertEquals("请拍摄疫苗照片", ShadowToast.getTextOfLatestToast());
        fragment(activity).photoUrls.add("/book.jpg");
        click(activity.findViewById(R.id.btn_again));
        assertEquals("请拍摄爱宠与主人合照", ShadowToast.getTextOfLatestToast());
        fragment(activity).togetherPhotoUrl = "/t.jpg";
        // The front photo is set together with the owner photo so the next refusal is about the
        // side photo.
        fragment(activity).frontPhotoUrl = "/f.jpg";
        click(activity.findViewById(R.id.btn_again));
        assertEquals("请拍摄爱宠侧面照片", ShadowToast.getTextOfLatestToast());
        fragment(activity).leftPhotoUrl = "/l.jpg";
        click(activity.findViewById(R.id.btn_again));
        assertEquals("请选择防疫时间", ShadowToast.getTextOfLatestToast());
        assertEquals("B2001", server.store().pet(7004).bookingCode); // nothing was sent
    }

    @Test
    public void anExistingTagShowsItsMaskedOwnerAndThePetMovesToTheBooking() throws Exception {
        PetDetailActivity activity = open(7004, "B2001", 1);
        PetDetailFragment fragment = fragment(activity);
        click(activity.findViewById(R.id.edit_farmname));
        // This chip belongs to pet 7005 on record, so the lookup shows its owner with the ID
        // number masked, and confirming switches the fragment to that pet.
        scanInto("900123000000005");
        Host.waitFor(() -> message().startsWith("姓名:"));
        assertEquals("姓名:陈建国\n身份证号:370****1234\n饲养地址:青岛市崂山区海尔路8号 ", message());
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(7005, fragment.petId);
        fillForm(activity);
        click(activity.findViewById(R.id.btn_again));
        scanInto("900123000000005");
        // Submitting moves pet 7005 onto the booking: pet 7004 is deleted and 7005 takes the
        // booking's customer 512, keeps its name, gets the new sex, and has its 5 photos plus the
        // 4 new ones.
        Host.waitFor(() -> server.store().pet(7004) == null);
        Store.Pet moved = server.store().pet(7005);
        assertEquals(512, moved.cusId);
        assertEquals("旺旺", moved.petName);
        assertEquals(1, moved.sex);
        assertEquals(5 + 4, moved.photos.size());
        // The presenter moves on to 7005 only after the server answers, hence the wait.
        Host.waitFor(() -> fragment.presenter.animalId == 7005);
    }

    @Test
    public void theCityOfAppIdShowsTheVaccineSourceRowInsteadOfTheOwnerPhoto() throws Exception {
        // With the login user's city set to cityOneId the vaccine source row shows and the owner
        // photo row is hidden.
        MyApplication.getInstance().getLoginUser().setCityId(com.jalrimex.hospital.animal.common.AppConfig.cityOneId);
        PetDetailActivity activity = open(7004, "B2001", 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_vance_source).getVisibility());
        assertEquals(View.GONE, fragment(activity).linTogether.getVisibility());
    }

    @Test
    public void anOldDogGetsItsAnimalNumberAsTagAndNeedsNoSecondScanAndAVaccineCodeCityGoesOnToTheTagScreen() throws Exception {
        // This login's city asks for a vaccine code on registration; needRfid is set on the user
        // that loginAs returns.
        Host.loginAs(server, "clinic5").setNeedRfid(1); // of the city that registers pets with a vaccine code
        PetDetailActivity activity = open(7004, "B2001", 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_vance_code).getVisibility());
        click(activity.findViewById(R.id.tv_olddog));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The old-dog choice fills the chip field with the pet id padded to 15 digits, 7004 giving
        // 000000000007004, and disables the field.
        assertEquals("000000000007004", text(activity, R.id.edit_farmname));
        assertFalse(activity.findViewById(R.id.edit_farmname).isEnabled());
        fillForm(activity);
        click(activity.findViewById(R.id.btn_again));
        // The submit goes straight to the vaccine code check without a confirming scan, and this
        // city needs that code.
        assertEquals("请输入防疫编号", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.edit_vance_code)).setText("FY-2026-01");
        click(activity.findViewById(R.id.btn_again));
        Host.waitFor(() -> "000000000007004".equals(server.store().pet(7004).rfid));
        assertEquals("FY-2026-01", server.store().pet(7004).vaccCode);
        Host.waitFor(activity::isFinishing);
        // After the server stores the chip and vaccine code the detail finishes and starts the tag
        // screen with the pet id.
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterBindDogcardActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(7004, bind.getIntExtra("petId", 0));

        EnterBindDogcardActivity tagScreen = Robolectric.buildActivity(EnterBindDogcardActivity.class, bind).setup().get();
        click(tagScreen.findViewById(R.id.btn_scan_dogcard));
        Intent scanner = shadowOf(tagScreen).getNextStartedActivityForResult().intent;
        // The tag screen's scanner is answered by hand; the bound tag is then read back from the
        // store for pet 7004.
        shadowOf(tagScreen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "DT7004"));
        Host.waitFor(tagScreen::isFinishing);
        assertEquals("DT7004", server.store().dogTagOf(7004)); // bound to the pet just registered
    }
}

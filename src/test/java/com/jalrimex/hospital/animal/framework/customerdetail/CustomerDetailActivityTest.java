/*
 * Robolectric tests drive CustomerDetailActivity. open() starts it with a customer id, a booking
 * code and a read-only flag. The tests check its views together with fields of its
 * CustomerDetailFragment. Each test logs in through Host against a freshly started server and uses
 * Host.waitFor to wait for the fragment's loads. It then acts through list clicks, dialog entries
 * picked by choose(), and results returned to the activities the fragment started. The photo tests
 * write a real JPEG where the fragment will read it, then check the photo DAO row, the fragment's
 * photo list and the recorded UpCustomerPhoto service start.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import static com.jalrimex.hospital.animal.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.service.UpCustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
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

/** A customer's detail: owner and pets shown, an ID photo added and handed to the upload, a pet's menu and dog tag, the buy button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerDetailActivityTest {
    /**
     * The component class name that both the read-only pet menu and the buy button are expected to
     * start.
     */
    private static final String PET_SCREEN = "com.jalrimex.hospital.animal.framework.petdetail.PetDetailActivity";
    private StandInServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts and the login, so each test begins without state that a
        // previous test left in singletons.
        Host.resetSingletons();
        server = Host.startServer();
        // The returned User is kept so a test can change its settings, as the buy test does with
        // setNeedRfid, before the activity opens.
        user = Host.loginAs(server, "admin");
        // These are granted before any activity starts, so the camera, album and scanner choices
        // are not stopped by a runtime permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume. readOnly sets two extras at
     * once: isfinish as a boolean, and onlyshow as 1 or 0. islocal is 1 in every test.
     */
    private static CustomerDetailActivity open(int cusId, String code, boolean readOnly) {
        Intent intent = new Intent().putExtra("islocal", 1).putExtra("cusId", cusId).putExtra("code", code)
                .putExtra("isfinish", readOnly).putExtra("onlyshow", readOnly ? 1 : 0);
        return Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
    }

    private static CustomerDetailFragment fragmentOf(CustomerDetailActivity activity) {
        // The fragment is looked up in R.id.content so the tests can read its state directly, such
        // as pets, customerInfo, photos and mPresenter.
        return (CustomerDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Searches depth first for the first ListView under a view, checking the view itself before
     * its children. Returns null when none is found.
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

    /** Chooses the item with the text in the latest list dialog. */
    private static void choose(String item) {
        // Takes the most recently shown dialog, so choose() must come right after the click that
        // opened the list dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = listIn(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by their toString() text, so each adapter item must render as the
            // label shown to the user.
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                // Position and id are both i, and the clicked view is null, so the item listener
                // gets no row view.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /**
     * A start for a result is recorded in both of Robolectric's started-activity queues. This pops
     * it from the plain queue too, so a later getNextStartedActivity() returns the next start and
     * not this one.
     */
    private static Intent nextForResult(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        return intent;
    }

    @Test
    public void showsTheBookedOwnerWithHisPets() throws Exception {
        CustomerDetailActivity activity = open(501, "YY20240001", false);
        CustomerDetailFragment fragment = fragmentOf(activity);
        // The customer and the pets load separately. The view texts are read only after both have
        // arrived.
        Host.waitFor(() -> fragment.pets.size() == 1 && fragment.customerInfo != null);
        assertEquals("赵建国", text(activity, R.id.cus_name));
        assertEquals("370202198003150012", text(activity, R.id.cus_code));
        assertEquals("市南区八大关街道湛山社区 湛山花园", text(activity, R.id.cus_pet_address));
        assertEquals("旺财", fragment.pets.get(0).getPetName());
        // In the editable mode (readOnly false) the buy button is enabled.
        assertTrue(activity.findViewById(R.id.btn_buy).isEnabled());

        // a row recycled for a pet without a vaccination or registration date shows none
        PetInfo dated = fragment.pets.get(0);
        dated.setVacTime(1796979600000L);
        // A dated pet followed by a blank PetInfo makes the second bind the case that must clear
        // the dates.
        fragment.petAdapter.setItems(List.of(dated, new PetInfo()));
        ListView list = activity.findViewById(R.id.list_animal);
        View row = fragment.petAdapter.getView(0, null, list);
        // Passing the first row as convertView makes the adapter rebind that same view for the
        // blank pet. Any date text left over from the first pet would then fail the checks below.
        fragment.petAdapter.getView(1, row, list);
        assertEquals("", ((TextView) row.findViewById(R.id.item_advance_time)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.item_time)).getText().toString());
    }

    @Test
    public void readOnlyItShowsTheOwnerAndLetsAPetBeViewedOrGetItsDogTag() throws Exception {
        CustomerDetailActivity activity = open(503, "YY20240003", true);
        CustomerDetailFragment fragment = fragmentOf(activity);
        Host.waitFor(() -> fragment.pets.size() == 1);
        assertEquals("孙立新", text(activity, R.id.cus_name));
        ListView pets = activity.findViewById(R.id.list_animal);

        // Each tap on the pet row opens the menu dialog again. The entry chosen decides what is
        // started.
        pets.performItemClick(null, 0, 0);
        choose("查看动物信息");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(PET_SCREEN, view.getComponent().getClassName());
        // The server data gives 603 as the pet id for customer 503.
        assertEquals(603, view.getIntExtra("id", 0));

        pets.performItemClick(null, 0, 0);
        choose("登记狗牌");
        // The colour dialog appears only after a server reply. The test waits until the latest
        // dialog is an AlertDialog whose positive button exists.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE) != null);
        AlertDialog colour = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("红色狗牌", ((TextView) colour.findViewById(android.R.id.message)).getText().toString());
        colour.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 绑定: scan the tag
        // Lets queued main-thread work run, so the scanner start has been recorded before
        // nextForResult reads it.
        Host.idle(100);
        Intent scanner = nextForResult(activity);
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Calling onActivityResult directly with request code 400 delivers a scan without using up
        // the recorded scanner intent, which the next receiveResult still needs.
        fragment.onActivityResult(400, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://tag.example/q?id=9001"));
        assertEquals("扫描错误", ShadowToast.getTextOfLatestToast()); // a link without its number
        // This result goes through the recorded scanner intent, so it reaches the fragment by the
        // activity's normal result routing. The no= value, QD0009001, is the tag that gets bound.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://tag.example/q?no=QD0009001"));
        Host.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        Host.waitFor(() -> "QD0009001".equals(fragment.pets.get(0).getQrcode())); // reloaded from the server
    }

    @Test
    public void anIdPhotoTakenIsStoredAndHandedToTheUpload() throws Exception {
        CustomerDetailActivity activity = open(501, "YY20240001", false);
        CustomerDetailFragment fragment = fragmentOf(activity);
        Host.waitFor(() -> fragment.customerInfo != null);
        HorizontalListView tiles = activity.findViewById(R.id.list_image);
        tiles.performItemClick(null, 0, 0); // the "add" tile
        choose("拍照");
        // The camera start is checked by its action, because no component is named for it.
        Intent camera = nextForResult(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File shot = new File(fragment.photoPath); // where the camera writes
        // The folder of photoPath may not exist in the test file system yet, so it is created
        // before the file is written.
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A 64 by 48 JPEG at quality 90 gives the fragment a decodable image at the path it
            // handed to the camera.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent. The photo reaches the fragment only through
        // photoPath.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        // The row appears after the result has been handled, so the test polls the DAO count and
        // does not assert at once.
        Host.waitFor(() -> MyApplication.getInstance().getDaoSession().getCustomerPhotoDao().count() == 1);
        CustomerPhoto photo = MyApplication.getInstance().getDaoSession().getCustomerPhotoDao().loadAll().get(0);
        assertEquals(501, photo.getCusId());
        // The row keeps status 0 here. Robolectric only records the UpCustomerPhoto start and does
        // not run the service.
        assertEquals(0, photo.getStatus());
        assertTrue(new File(photo.getLocalPath()).exists()); // the file the row names is kept
        assertEquals(1, fragment.photos.size());
        assertEquals(UpCustomerPhoto.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anAlbumPhotoIsStoredToo() throws Exception {
        CustomerDetailActivity activity = open(501, "YY20240001", false);
        CustomerDetailFragment fragment = fragmentOf(activity);
        Host.waitFor(() -> fragment.customerInfo != null);
        ((HorizontalListView) activity.findViewById(R.id.list_image)).performItemClick(null, 0, 0);
        choose("从相册选择");
        Intent album = nextForResult(activity);
        // The album is the picture library's selector activity, compared by class name.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", album.getComponent().getClassName());
        File chosen = new File(activity.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(chosen)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(chosen.getPath());
        // Path and compressPath name the same file, so the stored local path equals it whichever
        // of the two the fragment reads.
        media.setCompressPath(chosen.getPath());
        // PictureSelector.putIntentResult packs the media list into the result intent in the form
        // the library reads back.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Host.waitFor(() -> MyApplication.getInstance().getDaoSession().getCustomerPhotoDao().count() == 1);
        assertEquals(chosen.getPath(), MyApplication.getInstance().getDaoSession().getCustomerPhotoDao().loadAll().get(0).getLocalPath());
        assertEquals(1, fragment.photos.size());
    }

    @Test
    public void buyingNeedsAPhotoWhenTheHospitalAsksForOneThenOpensThePetRegistration() throws Exception {
        // With needRfid set to 1 on the logged-in user, buying requires at least one photo.
        user.setNeedRfid(1);
        CustomerDetailActivity activity = open(501, "YY20240001", false);
        CustomerDetailFragment fragment = fragmentOf(activity);
        // Waits for the presenter's booking so the click is judged with the booking loaded.
        Host.waitFor(() -> fragment.mPresenter.booking != null);
        activity.findViewById(R.id.btn_buy).performClick();
        assertEquals("请拍摄相关证明照片", ShadowToast.getTextOfLatestToast());
        // A missing photo stops the purchase before any activity starts.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The proof.jpg file is never written. Only the fragment's photo count matters to the buy
        // check.
        fragment.addPhoto(new File(activity.getCacheDir(), "proof.jpg").getPath());
        activity.findViewById(R.id.btn_buy).performClick();
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(PET_SCREEN, register.getComponent().getClassName());
        assertEquals("YY20240001", register.getStringExtra("code"));
        // 601 is the booked pet's id for customer 501. isEdit is passed as 1.
        assertEquals(601, register.getIntExtra("id", 0));
        assertEquals(1, register.getIntExtra("isEdit", 0));
        // The buy click also starts the photo upload service.
        assertEquals(UpCustomerPhoto.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}

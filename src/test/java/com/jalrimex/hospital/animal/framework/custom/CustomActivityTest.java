/*
 * Tests the new-owner form against a server started for each test, logged in as admin with the
 * camera granted. The pick helper answers a picker screen through the shadow activity. The address
 * helper builds the result an address screen sends back, and listIn finds a dialog's ListView.
 * submitExpecting taps submit and checks the toast. One test walks the field checks in order,
 * fixing one field at a time. The other fills the form from the ID-card camera, the sex dialog and
 * two address picks, submits, and checks the local and server records of the owner and the owner's
 * photo.
 */
package com.jalrimex.hospital.animal.framework.custom;

import static com.jalrimex.hospital.animal.Host.text;
import static org.junit.Assert.assertEquals;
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

import androidx.test.platform.app.InstrumentationRegistry;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerResGson;
import com.jalrimex.hospital.animal.framework.address.AddressSearchActivity;
import com.jalrimex.hospital.animal.framework.scancode.ScanActivity;
import com.jalrimex.hospital.animal.framework.search.SearchActivity;
import com.jalrimex.hospital.animal.idcard.CameraActivity;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.repository.PetInfoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import standin.StandInServer;

/** Registering a new dog owner: the form's checks, the ID card, sex and addresses, the submission. */
@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {
    private StandInServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        user = Host.loginAs(server, "admin");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view that opens a picker and answers the picker with the result. */
    private static Intent pick(Activity activity, int viewId, int resultCode, Intent result) {
        activity.findViewById(viewId).performClick();
        // The short idle lets the click's start go through before the queues are read.
        Host.idle(100);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The same start also sits in the plain started-activity queue; draining it leaves later
        // getNextStartedActivity calls to see only what follows.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(asked, resultCode, result);
        return asked;
    }

    private static Intent address(String address, int pid, int cid, int did, int tid, int sid, int lastId) {
        // Carries the address text and six int ids; callers deliver it with result code 101.
        return new Intent().putExtra("address", address).putExtra("pid", pid).putExtra("cid", cid)
                .putExtra("did", did).putExtra("tid", tid).putExtra("sid", sid).putExtra("lastId", lastId);
    }

    /**
     * Depth-first walk over the view tree, returning the first ListView met, or null when the tree
     * holds none.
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

    private static void submitExpecting(Activity activity, String toast) {
        activity.findViewById(R.id.button).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFormChecksItsFields() {
        CustomActivity activity = Host.launch(CustomActivity.class);
        // With every field empty the first failing check is the address; each following step fixes
        // one field so the next toast names the next check in order.
        submitExpecting(activity, "请选择地址");
        type(activity, R.id.edit_home_address, "青岛市市南区东海西路9号");
        pick(activity, R.id.edit_location_address, 101, address("市南区八大关街道湛山社区 湛山花园", 370000, 370200, 370202, 3702021, 37020211, 370202111));
        // The first location pick also fills the feeding address when it is still empty.
        assertEquals("市南区八大关街道湛山社区 湛山花园", text(activity, R.id.edit_animal_address)); // the first pick fills both
        submitExpecting(activity, "请输入名字");
        type(activity, R.id.edit_name, "周明");
        // Seventeen digits fail the ID-number check; the next line supplies eighteen.
        type(activity, R.id.edit_cardNum, "37020219900101001"); // 17
        submitExpecting(activity, "请输入正确的身份证号");
        type(activity, R.id.edit_cardNum, "370202199001010011");
        // Ten digits fail the phone check, so the submit stops before the number is saved.
        type(activity, R.id.edit_phone, "1380532000"); // 10
        submitExpecting(activity, "请输入正确的手机号");
        // No screen starts while a check fails; picker starts were already drained by pick.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anOwnerFromHisIdCardIsRegisteredAndTheChipScanOpens() throws Exception {
        CustomActivity activity = Host.launch(CustomActivity.class);

        // the ID card: its camera screen reads what is put before it
        activity.findViewById(R.id.scan_card).performClick();
        Host.idle(100);
        Intent cameraIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), cameraIntent.getComponent().getClassName());
        // The camera screen is built from the intent the form started, so its result can be handed
        // back under that intent with code 200.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        // The preview's first child holds three EditTexts, for name, home address and ID number in
        // that order, and the test types into them what the camera screen is to read.
        ViewGroup preview = (ViewGroup) ((ViewGroup) camera.findViewById(R.id.camera_preview)).getChildAt(0);
        ((EditText) preview.getChildAt(0)).setText("周明");
        ((EditText) preview.getChildAt(1)).setText("山东省青岛市市南区东海西路9号");
        ((EditText) preview.getChildAt(2)).setText("370202199001010011");
        camera.findViewById(R.id.btn_shoot).performClick();
        assertEquals(200, shadowOf(camera).getResultCode());
        shadowOf(activity).receiveResult(cameraIntent, 200, shadowOf(camera).getResultIntent());
        assertEquals("周明", text(activity, R.id.edit_name));
        assertEquals("山东省青岛市市南区东海西路9号", text(activity, R.id.edit_home_address));
        assertEquals("370202199001010011", text(activity, R.id.edit_cardNum));

        activity.findViewById(R.id.rel_sex).performClick();
        Dialog sexes = ShadowDialog.getLatestDialog();
        ListView list = listIn(sexes.getWindow().getDecorView());
        // Position 1 in the sex list shows as the female entry and is stored as sex 1 on the
        // owner.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("女", text(activity, R.id.edit_sex));

        Intent searched = pick(activity, R.id.edit_location_address, 101, address("市南区八大关街道湛山社区 湛山花园", 370000, 370200, 370202, 3702021, 37020211, 370202111));
        assertEquals(SearchActivity.class.getName(), searched.getComponent().getClassName());
        // The two address fields open different screens, SearchActivity and AddressSearchActivity;
        // the second pick's address and ids are the ones the server later reports for the owner.
        Intent community = pick(activity, R.id.edit_animal_address, 101, address("市南区香港中路街道东海路社区 东海花园", 370000, 370200, 370202, 3702022, 37020221, 370202211));
        assertEquals(AddressSearchActivity.class.getName(), community.getComponent().getClassName());
        type(activity, R.id.edit_phone, "13805329999");

        activity.findViewById(R.id.button).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity); // a pause does not drop the submit
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // The submit has to run to completion and start the chip scan before the form finishes.
        Intent next = Host.awaitNext(activity).getIntent();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        List<CustomerInfo> saved = MyApplication.getInstance().getDaoSession().getCustomerInfoDao().loadAll();
        // Exactly one local row shows the submit ran once despite the pause and resume.
        assertEquals(1, saved.size());
        CustomerInfo owner = saved.get(0);
        assertEquals(1, owner.getSex());
        // Reads the owner back through CustomerApi with the local id and admin's token, to check
        // what the server stored from the second address pick.
        CustomerResGson onServer = CustomerApi.create(PetInfoManager.getInstance(),
                RetrofitClient.getInstance(activity).createPetApi()).getCustomerDetail(owner.getId(), user.getToken()).blockingFirst();
        assertEquals("周明", onServer.getResult().getCustomer().getName());
        assertEquals("市南区香港中路街道东海路社区 东海花园", onServer.getResult().getCustomer().getFeedingAddress());
        assertEquals(370202, onServer.getResult().getCustomer().getDistrictId());
        assertEquals(370202211, onServer.getResult().getCustomer().getCommunityId());

        List<CustomerPhoto> photos = MyApplication.getInstance().getDaoSession().getCustomerPhotoDao().loadAll();
        // The ID-card photo is kept as one CustomerPhoto row for this owner, with status 0 and its
        // file still on disk.
        assertEquals(1, photos.size());
        assertEquals(owner.getId(), photos.get(0).getCusId());
        assertEquals(0, photos.get(0).getStatus());
        assertTrue(new File(photos.get(0).getLocalPath()).exists());
    }
}

/*
 * Walks the add-pet screen from a scanned chip number to a saved pet. The first test sets the
 * owner on the application, then fills each picker through Host.click and Host.pick. It answers
 * the breed search with result 104, sets a vaccine date and answers the camera by writing a JPEG
 * to the path the camera intent asked for. It then submits and checks both the pet stored by the
 * server and that UpPetPhoto was among the started services. The second test writes the photo,
 * recreates the activity before the result arrives, and checks that the new fragment still picks
 * up the file.
 */
package com.jalrimex.hospital.animal.framework.animal;

import static com.jalrimex.hospital.animal.Host.click;
import static com.jalrimex.hospital.animal.Host.find;
import static com.jalrimex.hospital.animal.Host.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.service.UpPetPhoto;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.framework.animalsearch.AnimalSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;
import standin.Store;

/** Adding a pet for a scanned chip that no pet wears yet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPetActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        // Camera and storage are granted up front so the screen goes straight to the camera and
        // file access without stopping for a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.usePicasso();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPetIsRecordedForTheChipUnderTheNewOwnerAndItsPhotoHandedToTheBackgroundUpload() throws Exception {
        CustomerInfo owner = new CustomerInfo();
        owner.setId(503);
        MyApplication.getInstance().setCustomerInfo(owner); // as the new-owner form hands him on
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddPetActivity.class).putExtra("rfid", "900123000000888");
        AddPetActivity activity = Robolectric.buildActivity(AddPetActivity.class, start).setup().get();
        AddPetFragment fragment = (AddPetFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The rfid extra shows up in editFarmname, read directly from the fragment's field.
        assertEquals("900123000000888", fragment.editFarmname.getText().toString());

        click(activity.findViewById(R.id.btn_again));
        // Submitting with nothing chosen stops at the age check with this toast and saves nothing.
        assertEquals("请选择年龄", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.btn_anquan_again));
        // Each click opens a choice list and pick selects an index; the chosen sex and
        // sterilization picks are checked as 1 on the stored pet at the end.
        pick(2);
        click(activity.findViewById(R.id.btn_anquan_back));
        pick(1);
        click(activity.findViewById(R.id.tv_again));
        pick(1);
        click(activity.findViewById(R.id.rel_sex));
        pick(1);
        click(activity.findViewById(R.id.rel_samlesex));
        pick(1);
        click(activity.findViewById(R.id.lin_animaltype));
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AnimalSearchActivity.class.getName(), search.getComponent().getClassName());
        // Result code 104 with smallId, bigId and address extras is what the breed search returns
        // on a tap; smallId 105 later appears as the pet's animalType.
        shadowOf(activity).receiveResult(search, 104,
                new Intent().putExtra("smallId", 105L).putExtra("bigId", 1L).putExtra("address", "哈士奇"));
        click(activity.findViewById(R.id.tv_vance));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 10, 1);
        // DatePickerDialog months count from 0, so month 10 and day 1 are stored as 2026-11-1,
        // without zero padding.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // the add cell opens the camera, which writes the photo where it was asked to
        ((HorizontalListView) activity.findViewById(R.id.image_list)).performItemClick(null, 0, 0);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo is written to the Uri the capture intent carries in EXTRA_OUTPUT, because the
        // result intent passed back below is null and holds no image.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A 40 by 30 bitmap compressed as JPEG at quality 90 is enough to give the screen a
            // real image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The test waits until the path appears in imagePaths before taking the screenshot and
        // submitting.
        Host.waitFor(() -> fragment.imagePaths.size() == 1);
        Host.screenshot(activity, new File("target/screens/add_pet.png"));

        click(activity.findViewById(R.id.btn_again));
        // Waiting for the screen to finish after submit means the save has completed before the
        // server's store is read.
        Host.waitFor(activity::isFinishing);
        Store.Pet pet = server.store().petByRfid("900123000000888");
        assertEquals(503, pet.cusId);
        assertEquals(105, pet.animalType);
        assertEquals(1, pet.sex);
        assertEquals(1, pet.isSterilization);
        assertEquals("2026-11-1", pet.vaccineTime);

        // Started services are drained one at a time until UpPetPhoto is found, as other services
        // may come first; a null left at the end means it never started.
        Intent upload = shadowOf(activity).getNextStartedService();
        while (upload != null && !UpPetPhoto.class.getName().equals(upload.getComponent().getClassName())) {
            upload = shadowOf(activity).getNextStartedService();
        }
        assertTrue(upload != null);
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsKept() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddPetActivity.class).putExtra("rfid", "900123000000888");
        ActivityController<AddPetActivity> controller = Robolectric.buildActivity(AddPetActivity.class, start).setup();
        ((HorizontalListView) controller.get().findViewById(R.id.image_list)).performItemClick(null, 0, 0);
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        controller.recreate(); // the system let the screen go while the camera was in front
        AddPetFragment fragment = (AddPetFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The result is handed directly to the recreated activity's fragment with request code
        // 300; imagePaths fills only if the photo path chosen before recreation survived it.
        fragment.onActivityResult(300, Activity.RESULT_OK, null);
        Host.waitFor(() -> fragment.imagePaths.size() == 1);
    }
}

package com.jalrimex.hospital.animal.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.framework.petdetail.PetDetailActivity;
import com.jalrimex.hospital.animal.repository.AnimalPhotoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/** Pet photos waiting in the local database are uploaded in the background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpPetPhotoTest {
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

    private static AnimalPhoto waiting(String name, int status) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The status goes in as the sixth argument, and 7001 names the pet whose server record the
        // first test inspects.
        AnimalPhoto photo = new AnimalPhoto(null, System.currentTimeMillis(), file.getAbsolutePath(), null, "爱犬正面照", status, 0, 7001, null);
        AnimalPhotoManager.getInstance().insertPhoto(photo);
        return photo;
    }

    @Test
    public void waitingAndFailedPhotosAreUploadedMarkedAndTheirFilesRemoved() throws Exception {
        AnimalPhoto pending = waiting("front_1.jpg", 0);
        AnimalPhoto failed = waiting("front_2.jpg", -1);
        // Time 0 and a path that cannot exist: the service is expected to mark this row -2 and not
        // send it.
        AnimalPhoto gone = new AnimalPhoto(null, 0, "/nowhere/front_3.jpg", null, "爱犬正面照", 0, 0, 7001, null);
        AnimalPhotoManager.getInstance().insertPhoto(gone);
        // Counts the server's photos first so the assertions below measure only what this run
        // added.
        int before = server.store().pet(7001).photos.size();

        Robolectric.buildService(UpPetPhoto.class).create().startCommand(0, 1);
        // Status 1 over all times counts every sent row; the first start settles only the waiting
        // photo.
        Host.waitFor(() -> AnimalPhotoManager.getInstance().listPhotosByStatusAndTime(1, 0, Long.MAX_VALUE).size() == 1);
        Robolectric.buildService(UpPetPhoto.class).create().startCommand(0, 1); // the next start takes up the failed one
        Host.waitFor(() -> AnimalPhotoManager.getInstance().listPhotosByStatusAndTime(1, 0, Long.MAX_VALUE).size() == 2);

        assertEquals(before + 2, server.store().pet(7001).photos.size());
        // The second upload lands at index before + 1, and the server names it from the pet id and
        // the local file name.
        assertEquals("photos/7001/front_2.jpg", server.store().pet(7001).photos.get(before + 1).photoPath);
        assertFalse(new File(pending.getLocalPath()).exists());
        assertFalse(new File(failed.getLocalPath()).exists());
        assertEquals(1, AnimalPhotoManager.getInstance().listPhotosByStatusAndTime(-2, 0, Long.MAX_VALUE).size()); // its file is missing

        Host.usePicasso(); // the pet's detail shows the photo sent, served by the server
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), PetDetailActivity.class).putExtra("id", 7001);
        ImageView front = Robolectric.buildActivity(PetDetailActivity.class, detail).setup().get().findViewById(R.id.image_front);
        Host.waitFor(() -> {
            Host.idle(50);
            // Width 20 matches the bitmap written by waiting(), so the image shown is the uploaded
            // file served back.
            return front.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) front.getDrawable()).getBitmap().getWidth() == 20;
        });
    }

    @Test
    public void aRefusedPhotoWaitsForTheNextStartInsteadOfBeingSentAgainAtOnce() throws Exception {
        AnimalPhoto refused = waiting("front_4.jpg", 0);
        refused.setAId(9999); // no such pet: the server refuses the photo
        AnimalPhotoManager.getInstance().updatePhoto(refused);

        // Keeps the service so its shadow can tell when it stopped itself, which marks the end of
        // this run.
        UpPetPhoto service = Robolectric.buildService(UpPetPhoto.class).create().startCommand(0, 1).get();
        Host.waitFor(() -> shadowOf(service).isStoppedBySelf());
        // After that single start the refused row stays at -1 and is not sent again.
        assertEquals(1, AnimalPhotoManager.getInstance().listPhotosByStatusAndTime(-1, 0, Long.MAX_VALUE).size());
    }
}

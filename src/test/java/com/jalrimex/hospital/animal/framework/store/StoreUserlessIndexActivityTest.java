/*
 * Opens StoreUserlessIndexActivity with "type" 3 against the test server as admin, using native
 * graphics so bitmaps are really encoded and drawn. Its pager holds the scrap form (addFragment)
 * and a history list. takePhoto answers the form's camera request with a JPEG from the cache dir.
 * The first test submits a batch code with that photo, then checks the server's scrap record and
 * stock, the emptied form, the history row, its loaded photo and the viewer it opens. The second
 * test submits without a photo.
 */
package com.jalrimex.hospital.animal.framework.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.image.ImageScanActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import standin.StandInServer;
import standin.StockBook;

/** Scrapping an item: the form with its photo, the upload, and the history list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreUserlessIndexActivityTest {
    private StandInServer server;
    private StoreUserlessIndexActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        // Android creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class, "com.jalrimex.hospital.animal.com.squareup.picasso");
        // Both permissions are granted up front, so no permission request stands between the image
        // click and the camera request.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(StoreUserlessIndexActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
    }

    @After
    public void tearDown() {
        Host.idle(100); // lets ButterKnife's debounce (a static flag) clear for the tests that follow
        server.stop();
    }

    /** Takes the photo: the form's camera is answered with a picture file, as the camera would. */
    private void takePhoto() throws Exception {
        activity.addFragment.getView().findViewById(R.id.image).performClick();
        Host.idle(100);
        // 416 is the request code the form uses for the camera.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(416, camera.requestCode);
        // A red 400x300 bitmap compressed to JPEG at quality 90 gives a real file for the upload
        // and for Picasso to decode.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.RED);
        File file = new File(activity.getCacheDir(), "scrap.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The path and the compress path both point at the same file, so whichever one the form
        // reads finds it.
        media.setCompressPath(file.getPath());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The form sets photoPath once it has handled the result. Waiting for it keeps the submit
        // in the test from running before the photo is attached.
        Host.waitFor(() -> activity.addFragment.photoPath != null);
    }

    /**
     * The same 750-pixel drag from y=50 to 800 that refreshes a pull-to-refresh layout.
     */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 80; y <= 800; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
    }

    @Test
    public void scrappingAVaccineSendsPhotoAndBatchAndShowsInTheHistory() throws Exception {
        takePhoto();
        View form = activity.addFragment.getView();
        ((EditText) form.findViewById(R.id.edit_code)).setText("B2025-07");
        form.findViewById(R.id.btn_submit).performClick();

        // The upload is not finished when the click returns, so the test waits for the server's
        // scrap list for (1, 3) to hold one record.
        Host.waitFor(() -> server.store().stock().scraps(1, 3).size() == 1);
        StockBook.Scrap scrap = server.store().stock().scraps(1, 3).get(0);
        assertEquals("B2025-07", scrap.vaccineBatch);
        // The server stores the photo under a name of its own, which keeps the .jpg ending.
        assertTrue(scrap.scrapPhoto.endsWith(".jpg"));
        // One scrap lowers the vaccine surplus to 49.
        assertEquals(49, server.store().stock().surplus(1, 3));
        Host.waitFor(() -> activity.addFragment.photoPath == null); // the form is emptied for the next one

        // the history tab lists it with its batch (vaccines are type 3)
        activity.vPager.setCurrentItem(1);
        Host.idle(100);
        View history = activity.fragments.get(1).getView();
        // The history is pulled so that its list loads after the scrap exists.
        pull(history.findViewById(R.id.swipe_refresh_layout));
        ListView list = history.findViewById(R.id.pull_list);
        Host.waitFor(() -> list.getChildCount() > 0);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().endsWith(" 报废B2025-07"));
        assertEquals("累计报废 1 个", ((TextView) history.findViewById(R.id.tv_rfid_balance)).getText().toString());
        ImageView shown = list.getChildAt(0).findViewById(R.id.image);
        Host.waitFor(() -> { // the photo is served under the path the server gave it
            Host.idle(50);
            return shown.getDrawable() != null;
        });
        Host.idle(300); // Picasso's fade-in
        Host.screenshot(activity, new File("target/screens/scrap_history.png"));

        // its photo opens in the viewer
        list.getChildAt(0).findViewById(R.id.image).performClick();
        // Host.next gives the activity that the click started.
        Activity viewer = Host.next(activity);
        assertTrue(viewer instanceof ImageScanActivity);
        // "1 / 1": the viewer was handed this row's single photo.
        assertEquals("1 / 1", ((TextView) viewer.findViewById(R.id.tvImage)).getText().toString());
    }

    @Test
    public void aScrapWithoutPhotoGoesOutToo() throws Exception {
        View form = activity.addFragment.getView();
        ((EditText) form.findViewById(R.id.edit_code)).setText("B2025-07");
        form.findViewById(R.id.btn_submit).performClick();

        Host.waitFor(() -> server.store().stock().scraps(1, 3).size() == 1);
        // Without a photo the record has a null scrapPhoto, yet the stock still falls to 49.
        assertNull(server.store().stock().scraps(1, 3).get(0).scrapPhoto);
        assertEquals(49, server.store().stock().surplus(1, 3));
    }
}

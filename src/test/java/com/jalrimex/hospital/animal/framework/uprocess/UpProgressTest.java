/*
 * Stores five pet photos through AnimalPhotoManager with status 0, 1 or -1, then opens UpProgress
 * from the home screen's upload button. It checks the three GridProressFragment tabs: how many
 * pets each state counts, how the grid lays out one section per pet, and which photo list a tap
 * hands to ImageScanActivity. Opening the screen must also start the UpPetPhoto service. setUp
 * sets up Picasso through Host so the thumbnails can load.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.service.UpPetPhoto;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.framework.image.ImageScanActivity;
import com.jalrimex.hospital.animal.home.IndexHomeActivity;
import com.jalrimex.hospital.animal.repository.AnimalPhotoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;

/** The upload progress screen, opened from home: waiting, uploaded (today) and failed pet photos, grouped by pet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpProgressTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
        Host.usePicasso();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes a 20x20 JPEG to the cache dir and inserts an AnimalPhoto row for it with the current
     * time, the given status and the pet id. It returns the absolute path so tests can compare it
     * with the viewer's list.
     */
    private static String photo(String name, int status, int petId) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AnimalPhotoManager.getInstance().insertPhoto(new AnimalPhoto(null, System.currentTimeMillis(),
                file.getAbsolutePath(), null, "爱犬照片", status, 0, petId, null));
        return file.getAbsolutePath();
    }

    /**
     * Reads a tab's tv_count text, which counts pets, not photos.
     */
    private static String count(GridProressFragment page) {
        return ((TextView) page.getView().findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void theTabsCountThePetsOfEachStateAndAPhotoOpensAmongItsPetsPhotos() throws Exception {
        String first = photo("w1.jpg", 0, 7005);
        String second = photo("w2.jpg", 0, 7005);
        photo("w3.jpg", 0, 7001);
        photo("done.jpg", 1, 7002);
        photo("failed.jpg", -1, 7003);

        com.jalrimex.hospital.animal.common.AppConfig.screenWidth = 320; // the screen width WelcomeActivity notes
        IndexHomeActivity home = Host.launch(IndexHomeActivity.class);
        home.findViewById(R.id.tv_upload).performClick();
        UpProgress activity = (UpProgress) Host.next(home);
        assertEquals(UpPetPhoto.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        GridProressFragment waiting = (GridProressFragment) activity.fragments.get(0);
        // Three waiting photos belong to two pets, 7005 and 7001, hence 2.
        assertEquals("2条", count(waiting));
        GridView grid = waiting.getView().findViewById(R.id.asset_grid);
        // newest first; each pet's section starts a row of four (its header and three empty cells),
        // then its photos fill rows of four: 7001 [header][w3], 7005 [header][w2 w1]
        assertEquals(4 + 4 + 4 + 2, grid.getAdapter().getCount());
        // a row ending in empty cells still pushes the next section's header below it
        assertTrue(grid.getChildAt(8).getTop() >= grid.getChildAt(4).getBottom());
        Host.idle(500); // Picasso hands the photos over on the main thread
        Host.screenshot(activity, new File("target/screens/up_progress.png"));

        grid.getChildAt(13).findViewById(R.id.animal_image).performClick(); // 7005's second photo
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageScanActivity.class.getName(), viewer.getComponent().getClassName());
        // The list follows the grid's newest-first order, w2 then w1, and position 1 is the tapped
        // first photo.
        assertEquals(List.of(second, first), viewer.getStringArrayListExtra("items"));
        assertEquals(1, viewer.getIntExtra("position", -1));

        // Only pet 7002 has an uploaded photo.
        assertEquals("1条", count((GridProressFragment) activity.fragments.get(1)));
        ((ViewPager) activity.findViewById(R.id.vPager)).setCurrentItem(2);
        Host.idle(10);
        assertEquals("1条", count((GridProressFragment) activity.fragments.get(2)));
    }
}

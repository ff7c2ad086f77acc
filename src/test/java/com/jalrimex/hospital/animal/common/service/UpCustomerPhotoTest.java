package com.jalrimex.hospital.animal.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.data.entity.CustomerPhotoDao;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/** The customer photo upload: sent and its file deleted (1), then shown in the customer's detail; refused by the server (-1), its file gone (-2). */
@RunWith(RobolectricTestRunner.class)
public class UpCustomerPhotoTest {
    private StandInServer server;
    /**
     * Kept so the test can change the logged-in user's settings before opening the detail screen.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        // Must come before loginAs, which goes through UserManager.getInstance() and would
        // otherwise reach a manager holding an earlier test's database.
        Host.resetSingletons();
        server = Host.startServer();
        user = Host.loginAs(server, "admin");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CustomerPhoto waiting(File file) {
        CustomerPhoto photo = new CustomerPhoto();
        photo.setTitle("身份证照片");
        photo.setLocalPath(file.getAbsolutePath());
        photo.setCusId(501);
        photo.setLocalcId(0L);
        photo.setStatus(0);
        MyApplication.getInstance().getDaoSession().getCustomerPhotoDao().insert(photo);
        return photo;
    }

    private static int statusOf(CustomerPhoto photo) {
        CustomerPhotoDao dao = MyApplication.getInstance().getDaoSession().getCustomerPhotoDao();
        // Clears greenDAO's identity cache so load returns the row as the service last wrote it,
        // not the object inserted here.
        dao.detachAll();
        return dao.load(photo.getLocalid()).getStatus();
    }

    @Test
    public void eachWaitingPhotoIsUploadedRefusedOrMarkedMissing() throws Exception {
        File dir = MyApplication.getInstance().getCacheDir();
        File good = new File(dir, "card.jpg");
        try (FileOutputStream out = new FileOutputStream(good)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File empty = new File(dir, "empty.jpg");
        empty.createNewFile(); // the server refuses a photo without content
        CustomerPhoto sent = waiting(good);
        CustomerPhoto refused = waiting(empty);
        CustomerPhoto missing = waiting(new File(dir, "gone.jpg"));

        // Starts the service with flags 0 and start id 1; the results arrive later, so waitFor
        // polls the statuses while letting the main looper run.
        Robolectric.buildService(UpCustomerPhoto.class).create().startCommand(0, 1);
        // Expected end states: 1 for the sent photo, whose file is deleted; -1 for the empty file
        // the server refused; -2 for the path that never existed.
        Host.waitFor(() -> statusOf(sent) == 1 && !good.exists() && statusOf(refused) == -1 && statusOf(missing) == -2);
        // A refused photo keeps its file, unlike a sent one.
        assertTrue(empty.exists());

        Host.usePicasso(); // the customer's detail then shows the photo sent, loaded from the server
        user.setNeedRfid(1); // as hospital 1's login says: the photos show
        // The extras point the detail screen at customer 501, the customer the sent photo belongs
        // to.
        Intent detail = new Intent().putExtra("islocal", 1).putExtra("cusId", 501).putExtra("code", "YY20240001")
                .putExtra("isfinish", true).putExtra("onlyshow", 1);
        HorizontalListView shown = Robolectric.buildActivity(CustomerDetailActivity.class, detail).setup().get()
                .findViewById(R.id.list_image);
        // Idles 50 ms per round so posted image loads get delivered; done once the list holds two
        // items and the second item's image has a drawable.
        Host.waitFor(() -> {
            Host.idle(50);
            return shown.getChildCount() == 2 && ((ImageView) shown.getChildAt(1).findViewById(R.id.item_image_icon)).getDrawable() != null;
        });
    }
}

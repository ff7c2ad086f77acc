/*
 * Robolectric tests cover two farm screens. In one, the unfinished entry list opens a vaccination
 * record detail. In the other, EnterBindDogcardActivity binds a scanned dog card to a pet. The
 * bind test drives the scanner through scan(), which clicks the scan button and answers the
 * recorded for-result start with a codedContent extra, then checks the bound tag and the immune
 * records in server.store().
 */
package com.jalrimex.hospital.animal.framework.farm;

import static com.jalrimex.hospital.animal.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

/** The vaccination record's detail, the unfinished entry list, and binding a dog card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FarmActivitiesTest {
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

    @Test
    public void unfinishedEntryOpensItsVaccinationRecord() throws Exception {
        EnterCustomerUnFinishListActivity list = Host.launch(EnterCustomerUnFinishListActivity.class);
        // The count label shows that the list has loaded its single unfinished entry.
        Host.waitFor(() -> text(list, R.id.tv_count).equals("1条未完成"));
        ListView rows = list.findViewById(R.id.pull_list);
        // The first laid-out row is passed as the clicked view, so the listener receives a real
        // row.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = Host.next(list);
        assertEquals(VanceDetailActivity.class, detail.getClass());
        // The record id 7001 is passed to the detail as the id extra.
        assertEquals(7001, detail.getIntent().getIntExtra("id", 0));
        Host.waitFor(() -> text(detail, R.id.tv_detail_customer).contains("钱秀英"));
        assertEquals("狂犬疫苗  华兰生物  批次 B2024001", text(detail, R.id.tv_detail_vaccine));
        assertEquals("接种日期 2024-05-10", text(detail, R.id.tv_detail_time));
        Host.screenshot(detail, new File("target/screens/vance_detail.png"));
    }

    @Test
    public void scannedDogCardIsBoundToThePetUnlessAnotherPetHasIt() throws Exception {
        // Only the camera permission is granted, which is what the scan button needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterBindDogcardActivity.class)
                .putExtra("title", "绑定狗牌").putExtra("petId", 602);
        EnterBindDogcardActivity bind = Robolectric.buildActivity(EnterBindDogcardActivity.class, intent).setup().get();

        // T-0001 already belongs to another pet. The bind is refused and the activity stays open
        // for a second scan.
        scan(bind, "T-0001");
        Host.waitFor(() -> "该狗牌已被使用".equals(ShadowToast.getTextOfLatestToast()));
        scan(bind, "DT0002");
        Host.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("DT0002", server.store().dogTagOf(602));
        // After the bind, the store's immune record query with these arguments returns nothing.
        assertTrue(server.store().immune().records(1, false, "").isEmpty());
    }

    private static void scan(Activity activity, String content) {
        activity.findViewById(R.id.btn_scan_dogcard).performClick();
        // Lets the scanner start be recorded before it is read.
        Host.idle(100);
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
    }
}

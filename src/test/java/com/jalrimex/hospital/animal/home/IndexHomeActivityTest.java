/*
 * Drives IndexHomeActivity under Robolectric against a local StandInServer, logging a user in
 * through Host before each launch. The tests check the menu built for each user, the screen each
 * menu entry starts, and what happens with a rejected token, a stopped server and a server that
 * reports a newer version. Each test starts its own server and stores it in the shared field,
 * because tearDown stops whatever that field holds. Each test also needs the server running before
 * it opens home, since the login goes through it.
 */
package com.jalrimex.hospital.animal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.repository.TypeManager;
import com.jalrimex.hospital.animal.repository.UserManager;

import com.allenliu.versionchecklib.v2.ui.VersionDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The home screen: its menu, the types it caches, an expired session and the update check. */
@RunWith(RobolectricTestRunner.class)
public class IndexHomeActivityTest {
    /**
     * Assigned inside each test rather than in setUp, because one test needs
     * startServerOffering(2) instead of startServer; a test that never assigns it fails in
     * tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Resets the app singletons so that a login, a saved user or a cached type list from one
        // test does not leak into the next. Assertions below read UserManager, TypeManager and
        // MyApplication directly.
        Host.resetSingletons();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens home for the user, logged in on the server, or with the given token instead. */
    private IndexHomeActivity openHomeAs(String userName, String token) {
        // The login must happen before the launch so that home starts with a logged-in user.
        User user = Host.loginAs(server, userName);
        // A non-null token replaces the one the server issued on the returned user. The
        // expired-session test uses this so that home's requests carry "no-longer-valid".
        if (token != null) {
            user.setToken(token);
        }
        return Host.launch(IndexHomeActivity.class);
    }

    private List<String> menuOf(IndexHomeActivity home) throws InterruptedException {
        GridView grid = home.findViewById(R.id.grid_menu);
        // The grid's adapter only appears once home has its data, so reading it before this wait
        // would see null.
        Host.waitFor(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing a null convertView builds a fresh row for each position. The label comes
            // from that row's tv_name, so the list follows grid order.
            names.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void hospitalSettingChoosesTheMenuAndTypesAreCached() throws Exception {
        server = Host.startServer();
        // Admin gets six entries, starting with 防疫列表.
        assertEquals(List.of("防疫列表", "登记列表", "狗牌补办", "新增小区", "库存管理", "综合管理"),
                menuOf(openHomeAs("admin", null)));
        // Home caches the sub-types asynchronously; the wait for all 8 ensures the cache is filled
        // before the next launch. The later launches reuse TypeManager without a reset.
        Host.waitFor(() -> TypeManager.getInstance().listSubTypes().size() == 8);
        // The same screen shows eight entries for clinic2 and six for clinic3, with different
        // entries and order, so the menu depends on the logged-in user.
        assertEquals(List.of("登记列表", "狗牌补办", "防疫列表", "犬只录入", "免疫牌补办", "库存管理", "新增小区", "综合管理"),
                menuOf(openHomeAs("clinic2", null)));
        assertEquals(List.of("防疫列表", "犬只录入", "免疫牌补办", "预约列表", "新增小区", "综合管理"),
                menuOf(openHomeAs("clinic3", null)));
    }

    /** Taps each entry of the user's menu and names the screen each one starts. */
    private List<String> screensOpenedBy(String userName) throws Exception {
        IndexHomeActivity home = openHomeAs(userName, null);
        GridView grid = home.findViewById(R.id.grid_menu);
        Host.waitFor(() -> grid.getAdapter() != null);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The click passes a null view with position and id both i. Each tap must start
            // exactly one activity, or the next getNextStartedActivity call reads a different
            // intent or null.
            grid.performItemClick(null, i, i);
            Intent started = shadowOf(home).getNextStartedActivity();
            String title = started.getStringExtra("title");
            // getShortClassName is relative to the app package, hence the leading dot. A "title"
            // extra is appended after a space; for example, 免疫牌补办 gives
            // ".framework.dogcard.DogCardUnFinishListActivity 免疫牌补办".
            opened.add(started.getComponent().getShortClassName() + (title == null ? "" : " " + title));
        }
        return opened;
    }

    @Test
    public void eachMenuEntryOpensItsScreen() throws Exception {
        server = Host.startServer();
        // Granted before any tap, so an entry that asks for storage access can go on to start its
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Admin's entries map in menu order: 防疫列表 to VanceOrderListActivity, 登记列表 to
        // CustomListActivity, 狗牌补办 to DogCardUnFinishListActivity, 新增小区 to WebViewActivity, 库存管理
        // to StoreIndexActivity, 综合管理 to ManagerActivity.
        assertEquals(List.of(".framework.immune.VanceOrderListActivity", ".framework.custom.CustomListActivity",
                ".framework.dogcard.DogCardUnFinishListActivity", ".framework.WebViewActivity",
                ".framework.store.StoreIndexActivity", ".framework.manager.ManagerActivity"), screensOpenedBy("admin"));
        // For clinic2, both 狗牌补办 and 免疫牌补办 open DogCardUnFinishListActivity; only the title extra
        // tells the two apart.
        assertEquals(List.of(".framework.custom.CustomListActivity", ".framework.dogcard.DogCardUnFinishListActivity",
                ".framework.immune.VanceOrderListActivity", ".framework.farm.EnterCustomerUnFinishListActivity",
                ".framework.dogcard.DogCardUnFinishListActivity 免疫牌补办", ".framework.store.StoreIndexActivity",
                ".framework.WebViewActivity", ".framework.manager.ManagerActivity"), screensOpenedBy("clinic2"));
        // Only clinic3 has 预约列表, which opens FireOrderListActivity.
        assertEquals(List.of(".framework.immune.VanceOrderListActivity", ".framework.farm.EnterCustomerUnFinishListActivity",
                ".framework.dogcard.DogCardUnFinishListActivity 免疫牌补办", ".framework.firedog.FireOrderListActivity",
                ".framework.WebViewActivity", ".framework.manager.ManagerActivity"), screensOpenedBy("clinic3"));
    }

    @Test
    public void expiredSessionGoesBackToLogin() throws Exception {
        server = Host.startServer();
        IndexHomeActivity home = openHomeAs("admin", "no-longer-valid");
        // Host.awaitNext waits for the activity that home starts after the server rejects the
        // token.
        Activity next = Host.awaitNext(home);
        assertEquals(LoginActivity.class, next.getClass());
        // Besides returning to login, the rejected session must remove the saved user and clear
        // the logged-in user.
        assertNull(UserManager.getInstance().findByUserName("admin"));
        assertNull(MyApplication.getInstance().getLoginUser());
    }

    @Test
    public void unreachableServerEndsTheLoadingWithTheNetworkMessage() throws Exception {
        server = Host.startServer();
        Host.loginAs(server, "admin");
        // The login succeeds while the server is up, and the server is stopped before the launch,
        // so only home's own requests fail.
        server.stop();
        IndexHomeActivity home = Host.launch(IndexHomeActivity.class);
        Host.waitFor(() -> home.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // The network toast alone is not enough: the loading dialog must also be dismissed. This
        // test reads the activity's loadingDialog field directly.
        assertFalse(home.loadingDialog.isShowing());
    }

    @Test
    public void newerServerVersionOffersTheUpdate() throws Exception {
        // This server reports version 2. Home's update check must then open VersionDialogActivity
        // as the next activity.
        server = Host.startServerOffering(2);
        IndexHomeActivity home = openHomeAs("admin", null);
        Activity next = Host.awaitNext(home);
        assertEquals(VersionDialogActivity.class, next.getClass());
    }
}

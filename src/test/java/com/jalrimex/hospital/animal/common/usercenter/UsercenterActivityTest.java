package com.jalrimex.hospital.animal.common.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.ui.VersionDialogActivity;
import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.repository.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

/** The user center: profile, log out, change password, update check. */
@RunWith(RobolectricTestRunner.class)
public class UsercenterActivityTest {
    /**
     * Started lazily by open() and replaced in the version test, so tearDown stops whichever
     * server is current.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UsercenterActivity open() {
        // Reused if already started, so repeated calls share one server and its store.
        if (server == null) {
            server = Host.startServer();
        }
        Host.loginAs(server, "admin");
        return Host.launch(UsercenterActivity.class);
    }

    @Test
    public void showsTheUserAndLogsOut() throws Exception {
        UsercenterActivity center = open();
        // Seeds the remembered name so the log-out assertion can see it blanked to an empty
        // string.
        center.getSharedPreferences("login_msg", Context.MODE_PRIVATE).edit().putString("username", "admin").commit();
        assertEquals("王医生", ((TextView) center.findViewById(R.id.user_name)).getText().toString());
        assertEquals("v1.0", ((TextView) center.findViewById(R.id.tv_version)).getText().toString());

        // Tapping the personal row logs out: the test expects the login screen next, no logged-in
        // user, no saved admin row, and the remembered name cleared.
        center.findViewById(R.id.rel_personal).performClick();
        assertEquals(LoginActivity.class, Host.next(center).getClass());
        assertNull(MyApplication.getInstance().getLoginUser());
        assertNull(UserManager.getInstance().findByUserName("admin"));
        assertEquals("", center.getSharedPreferences("login_msg", Context.MODE_PRIVATE).getString("username", null));
    }

    private UpdatePwdActivity changePassword(String old, String fresh) {
        UsercenterActivity center = open();
        center.findViewById(R.id.rel_accountManager).performClick();
        UpdatePwdActivity screen;
        try {
            // Host.next builds the screen the center asked for; ClassNotFoundException is wrapped
            // so callers need not declare it.
            screen = (UpdatePwdActivity) Host.next(center);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ((EditText) screen.findViewById(R.id.edit_oldpwd)).setText(old);
        ((EditText) screen.findViewById(R.id.edit_newpwd)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edit_newpwd2)).setText(fresh);
        screen.findViewById(R.id.btn_again).performClick();
        return screen;
    }

    @Test
    public void changesThePassword() throws Exception {
        UpdatePwdActivity screen = changePassword("123456", "abcdef");
        // The screen finishes only after the server has answered, so the test polls.
        Host.waitFor(screen::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the MD5 of the password, so the new value is compared through the same
        // encoder.
        assertEquals(com.jalrimex.hospital.animal.util.PasswordEncoder.md5("abcdef"),
                server.store().userByName("admin").password);
    }

    @Test
    public void wrongOldPasswordIsShown() throws Exception {
        UpdatePwdActivity screen = changePassword("000000", "abcdef");
        // Waits for a SweetAlert dialog showing the wrong-old-password title; the screen must stay
        // open.
        Host.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView title = dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text);
            return dialog.isShowing() && "原密码错误".contentEquals(title.getText());
        });
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void versionCheckSaysLatestOrOffersTheUpdate() throws Exception {
        UsercenterActivity center = open();
        center.findViewById(R.id.rel_version).performClick();
        // With the seed data the server offers the installed version, so the check reports it is
        // up to date.
        Host.waitFor(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        server.stop();

        // A server offering version 2 makes the same tap open the version-check library's dialog
        // activity.
        server = Host.startServerOffering(2);
        center.findViewById(R.id.rel_version).performClick();
        Activity next = Host.awaitNext(center);
        assertEquals(VersionDialogActivity.class, next.getClass());
    }
}

/*
 * Drives LoginActivity's form under Robolectric against a local StandInServer. submit fills both
 * fields and taps the button. errorShown waits for the SweetAlert dialog titled 登录错误 and returns
 * its message. setUp gives each test fresh singletons, a running server and a launched login
 * screen, in that order, and tearDown stops the server. The tests cover a successful login and
 * what it saves, a rejected password, where the password travels, a stopped server and an empty
 * password.
 */
package com.jalrimex.hospital.animal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.home.IndexHomeActivity;
import com.jalrimex.hospital.animal.repository.UserManager;
import com.jalrimex.hospital.animal.util.PasswordEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Reply;
import standin.StandInServer;

/** Logging in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        // The server starts before the launch so that the login screen's requests have somewhere
        // to go.
        server = Host.startServer();
        activity = Host.launch(LoginActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit(String userName, String password) {
        ((EditText) activity.findViewById(R.id.login_username)).setText(userName);
        ((EditText) activity.findViewById(R.id.user_password)).setText(password);
        // R.id.Button is the login button; tapping it sends the two values typed above.
        activity.findViewById(R.id.Button).performClick();
    }

    private String errorShown() throws InterruptedException {
        // The login reply arrives asynchronously, so this polls until the latest dialog has the
        // 登录错误 title. Any other dialog shown first keeps the wait going.
        Host.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView title = dialog == null ? null : dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text);
            return title != null && "登录错误".contentEquals(title.getText());
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    @Test
    public void rightPasswordSavesTheUserAndOpensHome() throws Exception {
        // For admin, 123456 is the password the server accepts, and 654321 below is one it
        // rejects.
        submit("admin", "123456");
        Activity home = Host.awaitNext(activity);
        assertEquals(IndexHomeActivity.class, home.getClass());
        User saved = UserManager.getInstance().findByUserName("admin");
        // The city id 370200 must come from the server's reply and be stored with the saved user.
        assertEquals(370200, saved.getCityId());
        // The global AppConfig.token must equal the token stored on the saved user.
        assertEquals(saved.getToken(), AppConfig.token);
        assertEquals("admin", MyApplication.getInstance().getLoginUser().getUserName());
        // The username is also kept in the "login_msg" preferences.
        assertEquals("admin", activity.getSharedPreferences("login_msg", Context.MODE_PRIVATE).getString("username", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        submit("admin", "654321");
        // The server's refusal text is shown unchanged, and no user is saved.
        assertEquals("用户名或密码错误", errorShown());
        assertNull(UserManager.getInstance().findByUserName("admin"));
    }

    @Test
    public void thePasswordTravelsInTheBodyNotTheUrl() throws Exception {
        // A one-slot array lets the route lambda hand the body back to the test.
        String[] sent = new String[1];
        server.route("api/login.json", request -> {
            sent[0] = request.body();
            return Reply.refuse("用户名或密码错误");
        });
        submit("admin", "123456");
        // Waiting for the error dialog ensures the request was sent and recorded before sent[0] is
        // read.
        errorShown();
        // The body must hold the MD5 of the typed password, not the plain text.
        assertTrue(sent[0].contains("password=" + PasswordEncoder.md5("123456")));
    }

    @Test
    public void unreachableServerShowsTheNetworkMessage() throws Exception {
        // With the server stopped first, the request fails and the dialog shows the app's
        // network_error string.
        server.stop();
        submit("admin", "123456");
        assertEquals(activity.getString(R.string.network_error), errorShown());
    }

    @Test
    public void emptyPasswordIsPointedOut() {
        submit("admin", "");
        // The toast is checked right away with no wait, because the empty password is caught on
        // the client before any request.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
    }
}

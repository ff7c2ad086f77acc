/*
 * Drives the welcome screen through its start delay and checks where it leads. A fresh install
 * goes to the login form. A saved user with a city and a token issued by the server goes to the
 * home screen. A saved user whose city is 0 goes back to login. Every test goes through
 * startAndWait, which launches the screen, checks that nothing starts before the delay, idles 3000
 * ms and returns whatever activity started next.
 */
package com.jalrimex.hospital.animal.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.home.IndexHomeActivity;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.repository.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The start: the welcome screen moves on to login, or to home for a saved user with a city. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resets singleton state before each test, so a user saved by one test does not steer the
        // next test's welcome screen.
        Host.resetSingletons();
    }

    private Activity startAndWait() throws Exception {
        Activity welcome = Host.launch(WelcomeActivity.class);
        // Checked right after launch: a null next activity shows the screen waits instead of
        // moving on at once.
        assertNull("moves on only after the delay", Host.next(welcome));
        Host.idle(3000);
        return Host.next(welcome);
    }

    private void saveUser(long cityId, String token) {
        // Only cityId and token vary between callers: 370200 leads home, while 0 sends the user
        // back to login.
        User user = new User(null, 7, "admin", "王医生", token, cityId, 1, 1);
        UserManager.getInstance().saveUser(user);
        // Besides the saved user, the username is written to the login_msg preferences and
        // committed at once, so it is stored before the screen starts.
        MyApplication.getInstance().getSharedPreferences("login_msg", Context.MODE_PRIVATE)
                .edit().putString("username", "admin").commit();
    }

    @Test
    public void freshInstallReachesTheLoginScreen() throws Exception {
        Activity screen = startAndWait();
        assertEquals(LoginActivity.class, screen.getClass());
        assertNotNull(screen.findViewById(R.id.login_username));
        assertNotNull(screen.findViewById(R.id.user_password));
        assertNotNull(screen.findViewById(R.id.Button));
    }

    @Test
    public void savedUserWithACityGoesHome() throws Exception {
        StandInServer server = Host.startServer(); // the home screen's refresh and version check
        try {
            // The token is issued by the server's own store for admin, so the home screen's
            // requests carry a token the server knows; the test then checks it reached
            // AppConfig.token.
            String token = server.store().issueToken(server.store().userByName("admin"));
            saveUser(370200, token);
            Activity screen = startAndWait();
            assertEquals(IndexHomeActivity.class, screen.getClass());
            assertEquals("admin", MyApplication.getInstance().getLoginUser().getUserName());
            assertEquals(token, AppConfig.token);
        } finally {
            server.stop();
        }
    }

    @Test
    public void savedUserWithoutACityLogsInAgain() throws Exception {
        // A token is still saved here, so the zero city alone is what sends the screen back to
        // login.
        saveUser(0, "saved-token");
        assertEquals(LoginActivity.class, startAndWait().getClass());
    }
}

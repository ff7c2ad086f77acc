package com.jalrimex.hospital.animal;

import android.app.Activity;
import android.widget.EditText;

import com.jalrimex.hospital.animal.framework.WelcomeActivity;
import com.jalrimex.hospital.animal.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.StandInServer;

/**
 * The app's start (README): starts the stand-in server (port -Dstart.port, default a free one)
 * and the launcher activity, lets the welcome delay pass and follows the screen it opens. Given
 * -Dstart.user and -Dstart.password, it types them into the login screen as a user would and
 * follows on to the screen reached. Prints that screen's name and saves its picture to
 * -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and the printed URL shows which one.
        StandInServer server = Host.startServer(Integer.getInteger("start.port", 0));
        System.out.println("Stand-in server: " + server.baseUrl());
        Activity screen = Host.launch(WelcomeActivity.class);
        // The welcome screen moves on only after a delay on the paused main looper, so 3 seconds
        // are let pass before looking for the next screen.
        Host.idle(3000);
        screen = Host.awaitNext(screen);
        String user = System.getProperty("start.user");
        // Credentials are typed only when the welcome screen led to login. Otherwise the run
        // pictures whatever screen it reached.
        if (user != null && screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.login_username)).setText(user);
            ((EditText) screen.findViewById(R.id.user_password)).setText(System.getProperty("start.password", ""));
            screen.findViewById(R.id.Button).performClick();
            screen = Host.awaitNext(screen);
        }
        // The sleep lets background threads finish, then idle runs what they posted, so the
        // picture shows the loaded data.
        Thread.sleep(1000);
        Host.idle(1000);
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        Host.screenshot(screen, png);
        System.out.println("Showing: " + screen.getClass().getName() + " (picture: " + png.getAbsolutePath() + ")");
        // The server is stopped only on success; a failed step leaves it running until the JVM
        // exits.
        server.stop();
    }
}

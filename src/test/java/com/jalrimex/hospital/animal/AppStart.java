package com.jalrimex.hospital.animal;

import android.app.Activity;

import com.jalrimex.hospital.animal.framework.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (README): launches the launcher activity, lets the welcome delay pass, follows
 * the screen it opens, prints that screen's name and saves its picture to -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity screen = Host.launch(WelcomeActivity.class);
        Host.idle(3000);
        Activity next = Host.next(screen);
        if (next != null) {
            screen = next;
        }
        Host.idle(500);
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        Host.screenshot(screen, png);
        System.out.println("Showing: " + screen.getClass().getName() + " (picture: " + png.getAbsolutePath() + ")");
    }
}

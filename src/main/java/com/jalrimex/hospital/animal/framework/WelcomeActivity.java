package com.jalrimex.hospital.animal.framework;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;

/**
 * Start screen that records the display size, then navigates on after a fixed delay.
 */
public class WelcomeActivity extends AppCompatActivity {
    private Handler handler = new Handler();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // The screen size in pixels, for the layouts that divide the width or height.
        AppConfig.screenWidth = width;
        AppConfig.screenHeight = height;

        // Navigation runs after 3000 ms; the handler is tied to the main thread.
        this.handler.postDelayed(new WelcomeNavigationTask(this), 3000L);
    }

    @Override
    protected void onDestroy() {
        // A screen left before the delay ends moves on to nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

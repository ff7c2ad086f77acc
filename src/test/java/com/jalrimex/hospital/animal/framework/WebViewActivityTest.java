package com.jalrimex.hospital.animal.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.util.RequestHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/** Adding a residential area in the web page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensTheRegionPageAndItsFileChooser() {
        User user = Host.loginAs(server, "admin");
        WebViewActivity activity = Host.launch(WebViewActivity.class);
        WebView webView = activity.findViewById(R.id.web_view);
        // The URL carries the login token and the device id as query parameters on the web base
        // set by startServer.
        assertEquals(AppConfig.webUrl + "petweb/insertRegion?token=" + user.getToken()
                + "&imei=" + RequestHeaders.getDeviceId(activity), shadowOf(webView).getLastLoadedUrl());
        // A page loaded over HTTPS may not load plain HTTP content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());

        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        // An image input opens a chooser dialog instead of answering the callback at once.
        client.onShowFileChooser(webView, uris -> { }, accepting("image/*"));
        AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(pick.isShowing());
        // Item index 1 is the album choice.
        assertEquals("从相册中选择", shadowOf(pick).getItems()[1].toString());
    }

    @Test
    public void aFileInputOtherThanAnImageIsAnsweredAtOnce() {
        Host.loginAs(server, "admin");
        WebView webView = Host.launch(WebViewActivity.class).findViewById(R.id.web_view);
        // Starts non-null so the assertion proves the callback was called, and called with null.
        Uri[][] answer = {new Uri[0]};
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> answer[0] = uris, accepting("application/pdf"));
        // Answering null releases the page's file input, so it is not left waiting.
        assertNull(answer[0]);
    }

    @Test
    public void onlyBackClosesThePage() {
        Host.loginAs(server, "admin");
        WebViewActivity activity = Host.launch(WebViewActivity.class);
        // A key other than back leaves the screen open; back finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    private static WebChromeClient.FileChooserParams accepting(String type) {
        // MODE_OPEN asks for a single file; apart from the accept type, the other members return
        // false or null.
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{type}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public android.content.Intent createIntent() { return null; }
        };
    }
}

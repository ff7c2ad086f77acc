/*
 * Activity that shows a web page inside the toolbar layout and lets that page pick an image to
 * upload. onCreate builds the page address from AppConfig.webUrl, the login token and the device
 * id, then configures the WebView and loads the page. showPickDialog offers the camera or the
 * gallery. onActivityResult turns the chosen image into a file and passes its Uri to whichever
 * pending callback, uploadMessage or uploadMessageAboveL, matches the API level; it answers null
 * to cancel. Back first steps through the WebView's history and closes the screen only when there
 * is none.
 */
package com.jalrimex.hospital.animal.framework;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.util.RequestHeaders;

import java.io.File;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.contentView)
    LinearLayout contentView;
    @BindView(R.id.rel_pro)
    RelativeLayout relPro;
    /**
     * The full address that loadUrl opens; it is set once in onCreate, before initWebView runs.
     */
    private String url;

    @SuppressLint("NewApi")
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void loadUrl() {
        mWebView.loadUrl(url);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_test);
        ButterKnife.bind(this);
        // This works only because the setContentView(int) above went through BaseActivity, which
        // filled toolHolder.
        showBackButton();
        setToolbarTitle("新增小区");
        // With webUrl W, token T and device id D, this gives W +
        // "petweb/insertRegion?token=T&imei=D". No slash is added after W, and the two values are
        // appended as they are.
        url = AppConfig.webUrl + "petweb/insertRegion?token="
                + MyApplication.getInstance().getLoginUser().getToken() + "&imei=" + RequestHeaders
                .getDeviceId(WebViewActivity.this);
        initWebView();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, Back moves the page back and consumes the key. Without history, it
        // finishes the activity and still passes the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWebView() {
        // Starts from an empty cache and no saved form data each time the screen opens.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        // A later setWebChromeClient replaces the earlier one; the progress client also serves
        // the page's file chooser.
        mWebView.setWebChromeClient(new WebFileChooserClient(WebViewActivity.this));
        mWebView.setWebViewClient(new WebNavigationClient(WebViewActivity.this));
        mWebView.setWebChromeClient(new WebProgressClient(WebViewActivity.this));
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on for the page's scripts.
        settings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //不允许https页面加载http内容
        if (android.os.Build.VERSION.SDK_INT > 21) {
            // Keeps an https page (it carries the session token) from loading http content; guarded
            // because the setting is absent on older API levels.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        loadUrl();
    }

    /**
     * Folder the camera photos are written to, built once from the primary external storage root.
     */
    private static final String dcimPath = Environment.getExternalStorageDirectory() + "/DCIM";
    /**
     * Name of the photo the camera is asked to write. openCamera sets it and request 1 in
     * onActivityResult reads it back.
     */
    private String photoFileName;
    /**
     * Pending upload callback used below API 21; it takes a single Uri, is answered once and is
     * then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending upload callback used from API 21 on; it takes an array of Uris and follows the same
     * answer-once rule.
     */
    ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Passes a file to the pending callback for the running API level and clears that callback, so
     * it is answered only once. If the path is not an existing regular file, for example when the
     * camera wrote nothing, the chooser is cancelled instead. If no callback is pending, it
     * returns without doing anything.
     */
    @SuppressLint("NewApi")
    private void deliverFile(File file) {
        if (file.isFile()) {
            if (Build.VERSION.SDK_INT >= 21) {
                if (uploadMessageAboveL == null) {
                    return;
                }
                Uri[] results = new Uri[]{Uri.fromFile(file)};
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
            } else {
                if (uploadMessage == null) {
                    return;
                }
                Uri result = Uri.fromFile(file);
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            cancelFileChooser();
        }
    }

    /**
     * Answers the pending callback with null and clears it, because a chooser callback left
     * unanswered keeps the page from opening its chooser again. It does nothing when no callback
     * is pending.
     */
    @SuppressLint("NewApi")
    final void cancelFileChooser() {
        if (Build.VERSION.SDK_INT >= 21) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        } else {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * Returns true only when external storage is mounted. Otherwise it shows a toast and cancels
     * the pending chooser, so the callers just return.
     */
    private boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        Toast.makeText(this, "请插入手机存储卡再使用本功能", Toast.LENGTH_SHORT).show();
        cancelFileChooser();
        return false;
    }

    final void openGallery() {
        if (!isExternalStorageMounted())
            return;

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 marks a gallery pick in onActivityResult.
        startActivityForResult(intent, 2);
    }

    final void openCamera() {
        if (!isExternalStorageMounted())
            return;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name is the current time in milliseconds followed by .png; a clock reading of 12345
        // gives 12345.png.
        photoFileName = System.currentTimeMillis() + ".png";
        File dcim = new File(dcimPath);
        // The DCIM folder is created if it is missing, so the camera has a place to write.
        if (!dcim.exists())
            dcim.mkdirs();
        // The camera writes the full image to this file Uri instead of returning it in the result
        // intent. Request code 1 marks a camera capture.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dcimPath, photoFileName)));
        startActivityForResult(intent, 1);
    }

    final void showPickDialog() {
        // Item 0 is the camera and item 1 is the gallery; the click and cancel listeners are given
        // this activity.
        String items[] = {"拍摄", "从相册中选择"};
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new WebDialogCancelListener(this)).setItems(items, new WebDialogClickListener(this)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        // Any result other than OK, including the user backing out, answers the callback with null
        // so it is not left pending.
        if (resultCode != RESULT_OK) {
            cancelFileChooser();
            return;
        }
        // Codes 1 and 2 match openCamera and openGallery; an OK result with any other code leaves
        // the callback alone.
        switch (requestCode) {
            case 1:
                deliverFile(new File(dcimPath, photoFileName));
                break;
            case 2:
                path = getFilePath(this, data.getData());
                // the picked uri may have no local file path
                if (path == null) {
                    cancelFileChooser();
                    break;
                }
                deliverFile(new File(path));
                break;
        }
    }

    /**
     * Turns a Uri into a local path. No scheme or the file scheme gives the Uri's path; the
     * content scheme reads the DATA column of the first row the query returns. Any other scheme, a
     * null Uri, a null cursor, no rows or a missing column gives null.
     */
    public String getFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) data = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) data = cursor.getString(index);
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }


}

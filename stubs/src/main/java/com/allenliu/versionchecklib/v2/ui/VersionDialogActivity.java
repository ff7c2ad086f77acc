/*
 * Stand-in for the version checker library (not served in a usable build): the update dialog.
 * "Update" downloads the offered file into the app's cache; installing it is the system's part.
 */
package com.allenliu.versionchecklib.v2.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Shows an offered update; declared in the app's manifest. */
public class VersionDialogActivity extends Activity {
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String DOWNLOAD_URL = "downloadUrl";

    /** Opens the dialog in a new task, as the version check and the version service do. */
    public static void show(Context context, String downloadUrl, String title, String content) {
        context.startActivity(new Intent(context, VersionDialogActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(TITLE, title)
                .putExtra(CONTENT, content)
                .putExtra(DOWNLOAD_URL, downloadUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(DOWNLOAD_URL);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra(TITLE))
                .setMessage(getIntent().getStringExtra(CONTENT))
                .setPositiveButton("立即更新", (dialog, which) -> download(url))
                .setNegativeButton("取消", (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    private void download(String url) {
        File target = new File(getCacheDir(), "update.apk");
        new Thread(() -> {
            String message;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 OutputStream out = new FileOutputStream(target)) {
                out.write(response.body().bytes());
                message = "下载完成";
            } catch (IOException | RuntimeException e) {
                message = "下载失败";
            }
            String shown = message;
            runOnUiThread(() -> {
                Toast.makeText(getApplicationContext(), shown, Toast.LENGTH_LONG).show();
                finish();
            });
        }, "version-download").start();
    }
}

/*
 * Stand-in for the version checker library (not served in a usable build): sends the version
 * request, hands the answer to the caller's listener and shows the update dialog it asks for.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.allenliu.versionchecklib.v2.ui.VersionDialogActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Runs the version check. */
public class DownloadBuilder {
    private final RequestVersionBuilder request;
    private final RequestVersionListener listener;

    DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Sends the request off the main thread; the listener is called on the main thread. */
    public void executeMission(Context context) {
        // This stub sends one OkHttp request on its own thread and shows the dialog itself. The
        // library's DownloadBuilder also has download, notification and forced-update settings,
        // which this stub does not offer.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(build()).execute()) {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    main.post(() -> listener.onRequestVersionFailure("HTTP " + response.code()));
                    return;
                }
                main.post(() -> {
                    UIData ui = listener.onRequestVersionSuccess(this, body);
                    if (ui != null) {
                        VersionDialogActivity.show(app, ui.getDownloadUrl(), ui.getTitle(), ui.getContent());
                    }
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onRequestVersionFailure(String.valueOf(e.getMessage())));
            }
        }, "version-check").start();
    }

    private Request build() {
        if (request.method == HttpRequestMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : request.params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            return new Request.Builder().url(request.url).post(form.build()).build();
        }
        HttpUrl.Builder url = HttpUrl.get(request.url).newBuilder();
        for (Map.Entry<String, Object> e : request.params.entrySet()) {
            url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return new Request.Builder().url(url.build()).build();
    }
}

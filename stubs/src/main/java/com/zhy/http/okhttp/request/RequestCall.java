/*
 * Stand-in for the OkHttpUtils library (not served): a built POST. execute() sends it
 * asynchronously: multipart/form-data when files were added (params as text parts), otherwise a
 * url-encoded form. Non-2xx answers are reported through onError.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestCall {
    private final String url;
    private final Map<String, String> params;
    private final List<FileInput> files;
    private long readTimeOut;
    private long writeTimeOut;
    private long connTimeOut;

    public RequestCall(String url, Map<String, String> params, List<FileInput> files) {
        this.url = url;
        this.params = new LinkedHashMap<>(params);
        this.files = new ArrayList<>(files);
    }

    public RequestCall readTimeOut(long millis) {
        this.readTimeOut = millis;
        return this;
    }

    public RequestCall writeTimeOut(long millis) {
        this.writeTimeOut = millis;
        return this;
    }

    public RequestCall connTimeOut(long millis) {
        this.connTimeOut = millis;
        return this;
    }

    /**
     * Unlike the library, no onBefore or onAfter calls surround the request, upload progress is
     * not reported, and a null callback is not replaced with a do-nothing one.
     */
    public <T> void execute(final Callback<T> callback) {
        // The id is always 0 here, while the library passes the id set on the builder, which is
        // also 0 by default.
        final int id = 0;
        final Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient.Builder clientBuilder = OkHttpUtils.getOkHttpClient().newBuilder();
        if (readTimeOut > 0) clientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) clientBuilder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        if (connTimeOut > 0) clientBuilder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);

        Call call = clientBuilder.build().newCall(new Request.Builder().url(url).post(body()).build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("Request failed, response code: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, e, id));
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), valueOf(p.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> p : params.entrySet()) {
            multipart.addFormDataPart(p.getKey(), valueOf(p.getValue()));
        }
        for (FileInput f : files) {
            String type = URLConnection.guessContentTypeFromName(f.filename);
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(f.key, f.filename, RequestBody.create(mediaType, f.file));
        }
        return multipart.build();
    }

    private static String valueOf(String value) {
        return value != null ? value : "";
    }
}

/*
 * Stand-in for the OkHttpUtils library (not served): entry point for form / multipart POSTs over
 * OkHttp, with results delivered to a Callback on the main thread.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** The shared client; each call derives its own timeouts from it. */
    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }
}

/*
 * Keeps one Retrofit instance, which reads JSON through Gson and returns calls as RxJava 2
 * observables, and hands out typed API proxies built from it. The instance is rebuilt whenever
 * AppConfig.baseUrl no longer matches the URL it was built on, so a changed setting takes effect
 * on the next getInstance call.
 */
package com.jalrimex.hospital.animal.common;

import android.content.Context;

import com.jalrimex.hospital.animal.network.BaseInfoApi;
import com.jalrimex.hospital.animal.network.BookingApi;
import com.jalrimex.hospital.animal.network.ImmuneResultApi;
import com.jalrimex.hospital.animal.network.LoginApi;
import com.jalrimex.hospital.animal.network.OrderApi;
import com.jalrimex.hospital.animal.network.PasswordApi;
import com.jalrimex.hospital.animal.network.VaccineApi;
import com.jalrimex.hospital.animal.network.PetApi;
import com.jalrimex.hospital.animal.network.StockApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's server APIs on AppConfig.baseUrl.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final Retrofit retrofit;
    /**
     * The URL this instance was built on, compared on each getInstance call to notice a changed
     * setting.
     */
    private final String baseUrl;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit rejects a base URL whose path does not end in a slash, and relative endpoint
        // paths are resolved against it.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The client for the current AppConfig.baseUrl, built anew when the setting changes. */
    public static synchronized RetrofitClient getInstance(Context context) {
        if (instance == null || !instance.baseUrl.equals(AppConfig.baseUrl)) {
            instance = new RetrofitClient(AppConfig.baseUrl);
        }
        return instance;
    }

    /**
     * Each create call returns a new proxy bound to this instance. A proxy a caller keeps stays on
     * the old URL after the setting changes, so a caller that needs the new URL must call
     * getInstance again.
     */
    public LoginApi createLoginApi() {
        return retrofit.create(LoginApi.class);
    }

    public OrderApi createOrderApi() {
        return retrofit.create(OrderApi.class);
    }

    public PasswordApi createPasswordApi() {
        return retrofit.create(PasswordApi.class);
    }

    public PetApi createPetApi() {
        return retrofit.create(PetApi.class);
    }

    public BaseInfoApi createBaseInfoApi() {
        return retrofit.create(BaseInfoApi.class);
    }

    public VaccineApi createVaccineApi() {
        return retrofit.create(VaccineApi.class);
    }

    public ImmuneResultApi createImmuneResultApi() {
        return retrofit.create(ImmuneResultApi.class);
    }

    public StockApi createStockApi() {
        return retrofit.create(StockApi.class);
    }

    public BookingApi createBookingApi() {
        return retrofit.create(BookingApi.class);
    }
}

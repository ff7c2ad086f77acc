/*
 * Hands out the RxJava schedulers in one place: io and computation for background work, and the
 * Android main thread for results.
 */
package com.jalrimex.hospital.animal.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app's streams run on: background work, and the Android main thread.
 */
public class AppSchedulers {
    private static AppSchedulers instance;

    /**
     * Lazily creates one shared instance on first use.
     */
    public static AppSchedulers getInstance() {
        if (instance == null) {
            instance = new AppSchedulers();
        }
        return instance;
    }

    public Scheduler io() {
        return Schedulers.io();
    }

    /**
     * Meant for CPU-bound work, unlike io().
     */
    public Scheduler computation() {
        return Schedulers.computation();
    }

    /**
     * Same scheduler as mainThread(); the presenters shown here use mainThread().
     */
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}

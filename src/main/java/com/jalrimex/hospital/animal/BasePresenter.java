package com.jalrimex.hospital.animal;

import android.content.Context;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;
import com.jalrimex.hospital.animal.util.FileStorage;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters: the schedulers their requests run on, the subscriptions they own, and
 * the logged-in user whose token the requests carry.
 */
public class BasePresenter {
    public AppSchedulers schedulers;
    public CompositeDisposable disposables;
    public User userInfo;

    /** The directory compressed photos are written to. */
    public String getCompressDir(Context context) {
        return FileStorage.getDiskDirectory(context, "compress").getAbsolutePath();
    }

    /** Fills what a subclass has not set itself. */
    protected void init() {
        // Schedulers set before init are kept; the disposables and user are always replaced.
        if (schedulers == null) {
            schedulers = AppSchedulers.getInstance();
        }
        disposables = new CompositeDisposable();
        // The user is read once, here. It is null after goToLogin has cleared it, and a later
        // login does not reach userInfo until init runs again.
        userInfo = MyApplication.getInstance().getLoginUser();
    }

    /** The folder compressed photos are written to. */
    protected String getImageDir(Context context) {
        return FileStorage.getDiskDirectory(context, "images").getAbsolutePath();
    }
}

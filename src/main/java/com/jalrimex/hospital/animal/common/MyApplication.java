package com.jalrimex.hospital.animal.common;

import android.app.Activity;
import android.app.Application;

import com.jalrimex.hospital.animal.common.database.DatabaseHelper;
import com.jalrimex.hospital.animal.data.entity.DaoMaster;
import com.jalrimex.hospital.animal.data.entity.DaoSession;
import com.jalrimex.hospital.animal.data.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: opens the database, keeps the logged-in user and the stack of open screens.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();
    private DaoSession daoSession;
    private User user;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DatabaseHelper helper = new DatabaseHelper(this, "animal.db", null);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The logged-in user. Not named getUser: Android's ContextWrapper already has a getUser()
     * that returns the UserHandle.
     */
    public User getLoginUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Finishes the open screens of the given class name. */
    public void finishActivity(String className) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(className)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}

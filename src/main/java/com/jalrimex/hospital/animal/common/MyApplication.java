package com.jalrimex.hospital.animal.common;

import android.app.Activity;
import android.app.Application;

import com.jalrimex.hospital.animal.common.database.DatabaseHelper;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.DaoMaster;
import com.jalrimex.hospital.animal.data.entity.DaoSession;
import com.jalrimex.hospital.animal.data.entity.SelectRegion;
import com.jalrimex.hospital.animal.data.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: opens the database, keeps the logged-in user and the stack of open screens.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate; getInstance() returns null before the application is created.
     */
    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();
    private DaoSession daoSession;
    private User user;
    private SelectRegion selectRegion;
    private CustomerInfo customerInfo;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The database "animal.db" is opened writable once per process; every DAO comes from this
        // one session.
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

    /** The region last picked on the new-owner form, kept for the next form. */
    public SelectRegion getSelectRegion() {
        return selectRegion;
    }

    public void setSelectRegion(SelectRegion selectRegion) {
        this.selectRegion = selectRegion;
    }

    /** The customer last registered or shown (null when a list opens another one). */
    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * In this class only finishActivity and finishAll take entries out; an activity finishing by
     * itself stays in the list.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Finishes the open screens of the given class name. */
    public void finishActivity(String className) {
        // Iterates over a copy because matching entries are removed during the loop; removing from
        // the list being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // Full class names are compared, so every open screen of that class is finished, not
            // just the latest one.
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
        // The list is cleared after the loop, never during it.
        activities.clear();
    }
}

/*
 * Checks whether a service with a given class name is among the running services and starts it if
 * not, and tells whether a context still belongs to a live activity. startServiceIfNotRunning
 * builds on isServiceRunning. isContextValid unwraps at most one ContextWrapper layer and uses
 * isActivityDestroyed for the finishing-or-destroyed test.
 */
package com.jalrimex.hospital.animal.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import java.util.List;

public class ActivityUtils {
    // 判断指定类名的Service是否正在运行
    public static boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        // An empty or null name returns false before any system service is looked up.
        if ("".equals(serviceName) || serviceName == null)
            return isRunning;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services the system reports are searched, so a match beyond
        // that limit reads as not running.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
        if (!(serviceList.size() > 0)) {
            return isRunning;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // The match is on the fully qualified class name, so callers must pass
            // Class.getName(), not a simple name.
            String serviceClassName = serviceList.get(i).service.getClassName();
            if (serviceClassName.equals(serviceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static void startServiceIfNotRunning(Context context, Class clazz) {
        boolean isRunning = isServiceRunning(context, clazz.getName());
        Log.d("存在", clazz.getName());
        if (!isRunning) {
            Log.d("不存在", clazz.getName());
            context.startService(new Intent(context, clazz));
        }
    }

    /**
     * Returns false only when the context is, or directly wraps, an activity that is finishing or
     * destroyed; an application context or any other context passes.
     */
    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (isActivityDestroyed(activity)) {
                return false;
            }
        } else if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
                if (isActivityDestroyed(activity)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isActivityDestroyed(Activity activity) {
        // A null activity is treated the same as a destroyed one.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

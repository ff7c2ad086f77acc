package com.jalrimex.hospital.animal.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

public class ActivityUtils {
    // 判断指定类名的Service是否正在运行
    public static boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        if ("".equals(serviceName) || serviceName == null)
            return isRunning;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<ActivityManager.RunningServiceInfo> serviceList =
                activityManager.getRunningServices(30);
        if (!(serviceList.size() > 0)) {
            return isRunning;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            String serviceClassName = serviceList.get(i).service.getClassName().toString();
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
}

/*
 * Produces a device identifier that starts with "a": the IMEI when available, otherwise the SIM
 * serial, otherwise a random UUID kept in private SharedPreferences so it stays the same across
 * calls. Each source adds its own tag ("imei", "sn" or "id") after the prefix.
 */
package com.jalrimex.hospital.animal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class RequestHeaders {

    public static String getDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                sb.append("imei");
                sb.append(imei);
                return sb.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                sb.append("sn");
                sb.append(sn);
                return sb.toString();
            }
            String uuid = getUuid(context);
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }
        } catch (Exception e) {
            // A SecurityException from missing phone-state permission, or any other failure in the
            // telephony calls, lands here, and the stored UUID is used instead.
            e.printStackTrace();
            sb.append("id").append(getUuid(context));
        }
        return sb.toString();
    }

    public static String getUuid(Context context) {
        // On first use, a new UUID is generated and saved with commit(), which writes
        // synchronously, so later calls and later launches read the same value.
        SharedPreferences sp = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = "";
        if (sp != null) {
            uuid = sp.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
}

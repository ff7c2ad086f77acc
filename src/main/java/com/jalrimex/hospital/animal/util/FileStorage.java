/*
 * Chooses a directory for app files: a named folder under the external storage root when storage
 * is mounted and write permission is granted, otherwise the app's cache directory. The cache
 * directory is also used when the folder is missing and cannot be created.
 */
package com.jalrimex.hospital.animal.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class FileStorage {

    public static File getDiskDirectory(Context context, String str) {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasStoragePermission(context)) {
            file = new File(Environment.getExternalStorageDirectory(), str);
        }
        if (file == null || (!file.exists() && !file.mkdirs())) {
            file = context.getCacheDir();
        }
        return file;
    }

    private static boolean hasStoragePermission(Context context) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }
}

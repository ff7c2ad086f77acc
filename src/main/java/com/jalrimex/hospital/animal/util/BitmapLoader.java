package com.jalrimex.hospital.animal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads photos from local files.
 */
public class BitmapLoader {
    /** The decoded image, or null when the file cannot be read. */
    public static Bitmap load(String path) {
        return BitmapFactory.decodeFile(path);
    }
}

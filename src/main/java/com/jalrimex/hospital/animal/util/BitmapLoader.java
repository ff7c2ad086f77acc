package com.jalrimex.hospital.animal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads a picture file into a bitmap and writes a bitmap to a JPEG file.
 */
public class BitmapLoader {

    public static Bitmap loadBitmap(String path) {
        // Returns null when the file is missing or can't be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /** Writes the bitmap to dir/name (JPEG) and returns the file. */
    public static File saveBitmap(String dir, String name, Bitmap bitmap) {
        File folder = new File(dir);
        // The result is ignored, so a folder that already exists is fine.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100 is used for JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // The stack trace is printed and the same file is still returned, so callers can't
            // tell a finished write from a failed one.
            e.printStackTrace();
        }
        return file;
    }

    public static void save(String dir, String name, Bitmap bitmap) {
        saveBitmap(dir, name, bitmap);
    }
}

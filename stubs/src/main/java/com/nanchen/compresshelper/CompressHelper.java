/*
 * Stand-in for the CompressHelper image library (not served): scales an image down to fit
 * maxWidth x maxHeight (keeping its aspect ratio, never enlarging) and re-encodes it, synchronously.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {
    private final Context context;
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final String destinationDirectoryPath;
    private final String fileName;

    private CompressHelper(Builder b) {
        context = b.context;
        maxWidth = b.maxWidth > 0 ? b.maxWidth : 720f;
        maxHeight = b.maxHeight > 0 ? b.maxHeight : 960f;
        quality = b.quality;
        destinationDirectoryPath = b.destinationDirectoryPath;
        fileName = b.fileName;
    }

    /** Decodes the image scaled to fit; throws IllegalArgumentException if it cannot be decoded. */
    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int w = bounds.outWidth;
        int h = bounds.outHeight;
        if (w <= 0 || h <= 0) throw new IllegalArgumentException("Cannot decode image: " + file);

        int sample = 1;
        while (w / (sample * 2) >= maxWidth && h / (sample * 2) >= maxHeight) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) throw new IllegalArgumentException("Cannot decode image: " + file);

        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale >= 1f) return bitmap;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) bitmap.recycle();
        return scaled;
    }

    /**
     * Writes the scaled image as JPEG to destinationDirectoryPath/fileName (defaults: the app's
     * cache dir and the source's name) and returns that file.
     */
    public File compressToFile(File file) {
        Bitmap bitmap = compressToBitmap(file);
        File dir = destinationDirectoryPath != null ? new File(destinationDirectoryPath) : context.getCacheDir();
        dir.mkdirs();
        File out = new File(dir, fileName != null ? fileName : file.getName());
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + out, e);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private float maxWidth;
        private float maxHeight;
        private int quality = 80;
        private String destinationDirectoryPath;
        private String fileName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            this.destinationDirectoryPath = path;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}

/*
 * Stand-in for the Luban image compression library (not served): each loaded image larger than
 * ignoreBy KB (and accepted by the filter) is decoded downsampled so its long side is at most
 * 1280 px and re-encoded as JPEG (quality 60) into the target dir; other files are handed back as
 * they are. Work runs on a background thread, callbacks arrive on the main thread, per file.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban");
        t.setDaemon(true);
        return t;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        /** Accepts a list of String paths or Files. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                // The Luban library's list loader also accepts Uri items, but this stub accepts
                // only File or String items and throws IllegalArgumentException for anything else,
                // including a Uri.
                if (item instanceof File) load((File) item);
                else if (item instanceof String) load((String) item);
                else throw new IllegalArgumentException("Luban can load only String paths or Files: " + item);
            }
            return this;
        }

        /** Accepted for callers; this stand-in has a single compression strategy. */
        public Builder putGear(int gear) {
            return this;
        }

        public Builder ignoreBy(int kb) {
            this.ignoreByKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.filter = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            final File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            final CompressionPredicate predicate = filter;
            final long ignoreBytes = ignoreByKb * 1024L;
            for (final String path : new ArrayList<>(paths)) {
                WORKER.execute(() -> {
                    if (l != null) main.post(l::onStart);
                    try {
                        File result = compress(path, dir, predicate, ignoreBytes);
                        if (l != null) main.post(() -> l.onSuccess(result));
                    } catch (Exception e) {
                        if (l != null) main.post(() -> l.onError(e));
                    }
                });
            }
        }
    }

    private static File compress(String path, File dir, CompressionPredicate predicate, long ignoreBytes)
            throws IOException {
        File source = new File(path);
        if (predicate != null && !predicate.apply(path)) return source;
        if (!source.isFile()) throw new IOException("No such image: " + path);
        if (source.length() <= ignoreBytes) return source;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0) throw new IOException("Cannot decode image: " + path);
        int sample = 1;
        while (longSide / sample > MAX_SIDE) sample *= 2;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("Cannot decode image: " + path);

        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File out = File.createTempFile("luban_", ".jpg", dir);
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("Cannot encode " + path);
            }
        } catch (IOException e) {
            out.delete();
            throw e;
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

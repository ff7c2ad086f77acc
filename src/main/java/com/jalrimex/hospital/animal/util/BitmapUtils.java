/*
 * Draws a line of text onto a bitmap, centred horizontally near the bottom edge, and reads whole
 * files into byte arrays. drawTextOnBitmap sizes a Paint in dp, measures the text and hands the
 * position to drawText. drawText paints onto a mutable copy, so the bitmap passed in is not drawn
 * on.
 */
package com.jalrimex.hospital.animal.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {

    public static Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String text, int dpSize, int colorRes) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(colorRes));
        paint.setTextSize(dpToPx(context, dpSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // x centres the measured text width and y, the text baseline, is the bitmap height minus
        // the text height; for example, a 200x100 bitmap with 40x12 text bounds gives x=80 and
        // y=88.
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        int y = (bitmap.getHeight() - bounds.height());
        return drawText(context, bitmap, text, paint, bounds, x, y);
    }


    private static Bitmap drawText(Context context, Bitmap bitmap, String text, Paint paint, Rect bounds, int paddingLeft, int paddingTop) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // copy(..., true) returns a new mutable bitmap, which a Canvas needs in order to draw; the
        // caller receives this copy, not the original.
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);

        canvas.drawText(text, paddingLeft, paddingTop, paint);

        return bitmap;
    }


    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 14 dp at
        // density 2.75 is 38.5, plus 0.5 gives 39 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Reads the file in 1 KB chunks into memory; if opening or reading fails, it prints the stack
     * trace and returns null.
     */
    public static byte[] readFileBytes(File file) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte buf[] = new byte[1024];
            int len;
            while ((len = fis.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            fis.close();
            baos.close();
            byte[] bytes = baos.toByteArray();
            return bytes;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Turns dp into pixels: dp times screen density, plus 0.5, truncated; 10dp at 1.5 gives 15.
 */
package com.jalrimex.hospital.animal.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

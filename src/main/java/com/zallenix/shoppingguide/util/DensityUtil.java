package com.zallenix.shoppingguide.util;

import android.content.Context;

/**
 * dp to px for the screen's density.
 */
public class DensityUtil {

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}

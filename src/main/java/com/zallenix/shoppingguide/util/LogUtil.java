/*
 * Passes messages to android.util.Log: log at debug level under the fixed app tag, debug under the
 * caller's tag, printLog at info level.
 */
package com.zallenix.shoppingguide.util;

import android.util.Log;

/**
 * Log output of the app.
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void printLog(String tag, String msg) {
        Log.i(tag, msg);
    }
}

/*
 * Looks the package up in the application context's package manager: a returned package info means
 * installed, and a NameNotFoundException means not.
 */
package com.zallenix.shoppingguide.util;

import android.content.pm.PackageManager;

import com.zallenix.shoppingguide.ShoppingGuideApplication;

/**
 * Questions about other apps on the device.
 */
public class AppUtil {

    public static boolean isAppInstalled(String packageName) {
        try {
            ShoppingGuideApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

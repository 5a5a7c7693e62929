package com.zallenix.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps the app-wide context for the utilities that have no other.
 */
public class ShoppingGuideApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}

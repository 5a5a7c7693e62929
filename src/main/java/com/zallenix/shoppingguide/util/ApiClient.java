/*
 * get fetches api_base_url plus the path on a shared cached thread pool and parses the body as a
 * JSONObject. It posts the outcome to the main looper. A read or parse error is logged and gives
 * onFailure; otherwise onSuccess gets the parsed object.
 */
package com.zallenix.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app458009.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the app's API server (its base address is the api_base_url setting). Each request
 * runs off the main thread; its answer, or its failure, is handed back on the main thread.
 */
public class ApiClient {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void onSuccess(JSONObject json);

        void onFailure();
    }

    /**
     * The path is appended with no separator, so the base must end where the path begins, e.g. a
     * base ending in "/" plus "category".
     */
    public static void get(Context context, String path, final Callback callback) {
        final String url = context.getString(R.string.api_base_url) + path;
        // Bound to the main looper, so the callbacks run on the main thread whatever thread calls
        // get.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                try {
                    json = new JSONObject(read(url));
                } catch (IOException | JSONException e) {
                    LogUtil.debug("ApiClient", url + ": " + e);
                }
                final JSONObject result = json;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        });
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Five seconds each for connecting and for reading, so a stalled server fails after about
        // five seconds per phase.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // getInputStream throws IOException for HTTP error statuses, so those answers take the
        // failure path too.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}

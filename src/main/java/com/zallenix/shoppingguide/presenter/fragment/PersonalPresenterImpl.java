/*
 * Backs the personal tab's actions, each reaching its views and activity through TitleViews. It
 * sizes and clears the cache directory recursively, shares a text through the chooser, and
 * compares the server's version_code with the installed one. It also opens page addresses taken by
 * offset from string arrays. Results go back to the views or to toasts, and the update check is
 * the only network call.
 */
package com.zallenix.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.zallenix.shoppingguide.ui.fragment.views.TitleViews;
import com.zallenix.shoppingguide.util.ApiClient;

import org.json.JSONObject;

import java.io.File;

/**
 * The personal tab: the cache's size and the version name, clearing the cache, sharing the app,
 * the update check against the server's newest version, and the personal (20005 to 20008) and
 * trade (30001 to 30004) pages, whose addresses are settings.
 */
public class PersonalPresenterImpl implements PersonalPresenter {

    private final TitleViews views;

    public PersonalPresenterImpl(TitleViews views) {
        this.views = views;
    }

    @Override
    public void loadPersonalInfo() {
        Activity activity = views.getHostActivity();
        // The size is the recursive sum from sizeOf, shown in the platform's file-size format.
        views.getCacheSizeText().setText(Formatter.formatFileSize(activity, sizeOf(activity.getCacheDir())));
        views.getVersionNameText().setText(packageInfo().versionName);
    }

    @Override
    public void clearCache() {
        File[] files = views.getHostActivity().getCacheDir().listFiles();
        // The cache directory itself stays; only its contents are deleted, and then the shown size
        // is read again.
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        loadPersonalInfo();
    }

    @Override
    public void shareApp() {
        Activity activity = views.getHostActivity();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_title)));
    }

    @Override
    public void checkUpdate() {
        final Activity activity = views.getHostActivity();
        ApiClient.get(activity, "version", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A missing version_code reads as 0, so it does not count as a newer version
                // against any positive installed code.
                if (json.optInt("version_code") > packageInfo().versionCode) {
                    open(json.optString("link"));
                } else {
                    Toast.makeText(activity, R.string.update_newest, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure() {
                Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void openPersonalPage(int code) {
        // Codes 20005 to 20008 map to indices 0 to 3 of the array, so 20006 opens the second
        // address.
        open(views.getHostActivity().getResources().getStringArray(R.array.personal_page_urls)[code - 20005]);
    }

    @Override
    public void openTradePage(int code) {
        // Same offset scheme from 30001: 30003 opens the third trade address.
        open(views.getHostActivity().getResources().getStringArray(R.array.trade_page_urls)[code - 30001]);
    }

    private void open(String url) {
        views.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private PackageInfo packageInfo() {
        Activity activity = views.getHostActivity();
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is installed, so the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, which then counts its own length; a directory
        // counts only its children's sizes.
        long size = children == null ? file.length() : 0;
        for (int i = 0; children != null && i < children.length; i++) {
            size += sizeOf(children[i]);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        // Children are deleted first because a directory can only be deleted once it is empty.
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }
}

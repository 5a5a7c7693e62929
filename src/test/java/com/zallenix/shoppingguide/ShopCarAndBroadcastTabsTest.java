/*
 * Checks the shop-car tab's web view, its bars and the back key, and the broadcast tab's progress
 * bar, inside an index screen from startIndex. The tests take the WebViewClient from the web
 * view's shadow and call shouldOverrideUrlLoading and onPageStarted directly, then read the
 * shadow's record of loads, go-backs, reloads and cleared history.
 */
package com.zallenix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;

/**
 * The shop-car tab's web page, its bars and the back key; the broadcast tab's progress.
 */
public class ShopCarAndBroadcastTabsTest extends AppTestCase {

    /**
     * WebViewHelper.handlePageStarted counts a page as the cart when its address contains this
     * one's host and path, so the bar hides on it.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";

    /**
     * Looked up on each call, since the tab's web view is replaced after the tab is left and shown
     * again.
     */
    private static WebView webView(IndexActivity activity) {
        return activity.findViewById(R.id.webview_shop_car);
    }

    private static WebViewClient client(IndexActivity activity) {
        return shadowOf(webView(activity)).getWebViewClient();
    }

    @Test
    public void theBroadcastTabShowsItsProgressAndTheCartLoadsAfterTheDelay() {
        IndexActivity activity = startIndex(3);
        assertEquals(48, ((ProgressBar) activity.findViewById(R.id.bar_ProgressBar)).getProgress());
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_index)).getChildAt(0)).getChildAt(4).performClick();
        // The tab is clicked without clickTab's idle, so nothing is loaded yet; 100 ms of looper
        // clock later the cart is.
        assertNull(shadowOf(webView(activity)).getLastLoadedUrl());
        idle(100);
        WebView first = webView(activity);
        assertEquals(CART, shadowOf(first).getLastLoadedUrl());

        // Leaving the tab destroys the first web view; returning loads the cart in the one found
        // then.
        clickTab(activity.findViewById(R.id.tab_index), 2);
        assertTrue(shadowOf(first).wasDestroyCalled());
        clickTab(activity.findViewById(R.id.tab_index), 4);
        assertEquals(CART, shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void aTmallOrTaobaoLinkOpensTheAppOnlyWhenItIsInstalled() {
        IndexActivity activity = startIndex(4);
        // With neither app installed, an app-scheme link is still consumed (true) but starts no
        // activity.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), "tmall://page/item"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (String app : new String[] {"com.tmall.wireless", "com.taobao.taobao"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        // Once both packages are installed, another scheme is consumed without starting anything,
        // while each of the two starts an activity whose data is the link.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), "weixin://page"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (String url : new String[] {"tmall://page/item", "taobao://page/item"}) {
            assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), url));
            assertEquals(url, shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void aPageButTheCartShowsTheBarWhoseClickLoadsTheCartAndBackGoesBackThenFinishes() {
        IndexActivity activity = startIndex(4);
        WebView webView = webView(activity);
        View bar = activity.findViewById(R.id.linear_shop_car_top_load_base);
        assertFalse(client(activity).shouldOverrideUrlLoading(webView, "http://m.example.com/item"));
        client(activity).onPageStarted(webView, "http://m.example.com/item", null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fix).getVisibility());

        // With a page behind the current one, back calls goBack once and the activity stays open.
        shadowOf(webView).pushEntryToHistory(CART);
        shadowOf(webView).pushEntryToHistory("http://m.example.com/item");
        pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        activity.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // The bar's click loads the cart and clears the history; the cart's page start hides the
        // bar, and back then finishes the activity.
        client(activity).shouldOverrideUrlLoading(webView, "http://m.example.com/item");
        bar.performClick();
        assertEquals(CART, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).wasClearHistoryCalled());
        client(activity).onPageStarted(webView, CART, null);
        assertEquals(View.GONE, bar.getVisibility());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}

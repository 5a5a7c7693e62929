package com.zallenix.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/**
 * The shop-car page's bar: on any page but the cart, the back-to-cart bar shows in place of the
 * fix text; on the cart it hides again.
 */
public class WebViewHelper {

    public static void handlePageStarted(Activity activity, String url, WebView webView, View reloadLayout, View tvFix) {
        boolean isCart = url.contains("h5.m.taobao.com/mlapp/cart.html") || url.contains("h5.m.taobao.com/awp/base/cart.html");
        reloadLayout.setVisibility(isCart ? View.GONE : View.VISIBLE);
        tvFix.setVisibility(isCart ? View.VISIBLE : View.GONE);
    }
}

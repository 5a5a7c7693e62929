/*
 * Lists what a grid-style goods page exposes to the code that drives it: the host activity, the
 * floating button and count widgets, the error, loading and reload controls, a title text, and the
 * recycler view with its swipe layout and a GridLayoutManager. Every member is a getter without
 * parameters.
 */
package com.zallenix.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zallenix.shoppingguide.ui.widget.BetterRecyclerView;

public interface GridPageViews {
    Activity getHostActivity();

    RelativeLayout getFloatButtonLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();

    /**
     * A text value rather than a widget, unlike the other members except getHostActivity.
     */
    String getTitleText();

    LinearLayout getLoadingLayout();

    Button getReloadButton();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();
}

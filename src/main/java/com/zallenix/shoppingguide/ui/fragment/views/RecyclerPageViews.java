package com.zallenix.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Returns a plain RecyclerView rather than a BetterRecyclerView. reloadTodayTab is the only method
 * in these view interfaces that is not a getter.
 */
public interface RecyclerPageViews {
    Activity getHostActivity();

    RelativeLayout getFloatButtonLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    View getCutLineView();

    LinearLayout getFloatNumLayout();

    /**
     * Reloads the today tab that holds this page.
     */
    void reloadTodayTab();

}

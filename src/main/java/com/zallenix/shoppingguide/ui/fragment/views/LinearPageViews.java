package com.zallenix.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zallenix.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Same views as GridPageViews minus the title, plus the type tag and the empty and float number
 * layouts. The layout manager here is linear.
 */
public interface LinearPageViews {
    Activity getHostActivity();

    RelativeLayout getEmptyLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getReloadButton();

    /**
     * 0 for the running goods, 1 for the coming ones.
     */
    int getTypeTag();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

}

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
 * Same views as GridPageViews minus the title, plus a column count and middle and header layouts.
 * The layout manager here is linear.
 */
public interface LinearPageViews {
    Activity getHostActivity();

    RelativeLayout getTopLayout();

    TextView getPrimaryText();

    TextView getSecondaryText();

    LinearLayout getLeftLayout();

    LinearLayout getRightLayout();

    LinearLayout getFooterLayout();

    Button getActionButton();

    /**
     * The column count is a plain int, kept apart from the linear layout manager.
     */
    int getColumnCount();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getMiddleLayout();

    LinearLayout getHeaderLayout();

}

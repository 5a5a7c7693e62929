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
 * Returns a plain RecyclerView rather than a BetterRecyclerView. clearState is the only method in
 * these view interfaces that is not a getter.
 */
public interface RecyclerPageViews {
    Activity getHostActivity();

    RelativeLayout getTopLayout();

    TextView getPrimaryText();

    TextView getSecondaryText();

    LinearLayout getLeftLayout();

    LinearLayout getRightLayout();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    View getRootView();

    LinearLayout getHeaderLayout();

    /**
     * What is cleared is decided by each implementer.
     */
    void clearState();

}

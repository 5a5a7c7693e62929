package com.zallenix.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zallenix.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Like RadioPageViews, with a middle layout and getRootView added for callers that need the whole
 * inflated tree.
 */
public interface RadioGridViews {
    Activity getHostActivity();

    RelativeLayout getTopLayout();

    LinearLayout getHeaderLayout();

    TextView getPrimaryText();

    TextView getSecondaryText();

    LinearLayout getLeftLayout();

    LinearLayout getRightLayout();

    LinearLayout getMiddleLayout();

    RadioGroup getRadioGroup();

    String getTitle();

    LinearLayout getFooterLayout();

    Button getActionButton();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    View getRootView();
}

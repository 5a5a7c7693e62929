/*
 * Gives a caller the widgets of a grid page with a radio group filter: the host activity, the
 * floating button layout and count texts, the to-top layout, the error, loading and reload
 * controls, and the recycler and swipe layouts with a GridLayoutManager. Each member is a getter
 * without parameters, so an implementing page only hands out what it already holds.
 */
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
 * Like RadioPageViews, with the order layout and the cut line added; the String is the category
 * id.
 */
public interface RadioGridViews {
    Activity getHostActivity();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    LinearLayout getOrderLayout();

    LinearLayout getErrorReloadLayout();

    RadioGroup getRadioGroup();

    String getCategoryId();

    LinearLayout getLoadingLayout();

    Button getReloadButton();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    /**
     * Returned as a plain View, so callers can change only general View state such as visibility.
     */
    View getCutLineView();
}

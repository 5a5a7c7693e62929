/*
 * Exposes a grid page with a radio group: the host activity, the recycler view, a title, the swipe
 * layout with a GridLayoutManager, the floating button and count widgets, and the error, loading
 * and reload controls. Every member is a getter without parameters.
 */
package com.zallenix.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zallenix.shoppingguide.ui.widget.BetterRecyclerView;

public interface RadioPageViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * The only String member, a title value rather than a widget.
     */
    String getTitle();

    RadioGroup getRadioGroup();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getReloadButton();
}

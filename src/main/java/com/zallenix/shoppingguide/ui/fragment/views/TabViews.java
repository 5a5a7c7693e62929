/*
 * Exposes the title bar widgets, host activity, owning BaseFragment, pager, custom tab strip, a
 * GridView and the error reload layout of a tabbed page, all through getters without parameters.
 */
package com.zallenix.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.widget.HackyViewPager;
import com.zallenix.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface TabViews {
    LinearLayout getTitleLogoLayout();

    TextView getHotSearchText();

    ImageView getTitleLogoImage();

    Activity getHostActivity();

    /**
     * Typed as BaseFragment, so a caller can reach Fragment methods of the page as well as its
     * views.
     */
    BaseFragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    GridView getDeployGrid();

    LinearLayout getErrorReloadLayout();
}

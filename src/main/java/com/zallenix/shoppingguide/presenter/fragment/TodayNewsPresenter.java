/*
 * Sets up the today tab from the widgets that a TabViews hands out. reloadPages requests the
 * "category" path through ApiClient. A success rebuilds the titles, the pages, the pager adapter
 * and the tabs. A failure only shows the error layout and keeps the current pages. reloadPages
 * clears and refills the titles field, and initDeployGrid hands that same field to the pop grid's
 * adapter.
 */
package com.zallenix.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.adapter.BaseFragmentAdapter;
import com.zallenix.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.zallenix.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.fragment.views.TabViews;
import com.zallenix.shoppingguide.ui.widget.HackyViewPager;
import com.zallenix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.zallenix.shoppingguide.ui.widget.tablayout.TabItem;
import com.zallenix.shoppingguide.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The today tab: its header, the search hint, and its pages (the new arrivals, then one page a
 * category that the server names) with their tabs and the pop grid of their names. A failed load
 * shows the error layout, whose button loads the pages again.
 */
public class TodayNewsPresenter {

    private final TabViews views;
    /**
     * Titles in page order; once a load succeeds, index 0 is the new-arrival title.
     */
    private final List<String> titles = new ArrayList<>();

    public TodayNewsPresenter(TabViews views) {
        this.views = views;
    }

    public void initHeader() {
        views.getTitleLogoLayout().setVisibility(View.VISIBLE);
    }

    public void initSearchHint() {
        views.getHotSearchText().setText(R.string.today_search_hint);
    }

    public void initPages() {
        reloadPages();
    }

    public void reloadPages() {
        final Activity activity = views.getHostActivity();
        final BaseFragment fragment = views.getFragment();
        final HackyViewPager viewPager = views.getViewPager();
        final CustomTabLayout tabLayout = views.getTabLayout();
        final LinearLayout errorLayout = views.getErrorReloadLayout();
        // Setting the listener again replaces the former one, so each click starts one reload.
        errorLayout.findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadPages();
            }
        });
        ApiClient.get(activity, "category", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Clearing first stops a repeated load from appending; two categories C1 and C2
                // give new-arrival, C1, C2 on every load.
                titles.clear();
                titles.add(activity.getString(R.string.today_new_arrival));
                List<BaseFragment> fragments = new ArrayList<>();
                fragments.add(TodayNewsArrivalFragment.newInstance(titles.get(0)));
                JSONArray data = json.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject category = data.optJSONObject(i);
                    // The same title feeds the tab list and the page, so tab i matches page i.
                    titles.add(category.optString("title"));
                    fragments.add(TodayCategoryFragment.newInstance(category.optString("title"), category.optString("cid")));
                }
                // The first success creates the adapter; later successes refill it and notify the
                // pager.
                BaseFragmentAdapter pagerAdapter = (BaseFragmentAdapter) viewPager.getAdapter();
                if (pagerAdapter == null) {
                    pagerAdapter = new BaseFragmentAdapter(fragment.getChildFragmentManager(), activity);
                    // The adapter gets a copy, so the next clear of titles leaves what it holds
                    // untouched.
                    pagerAdapter.setData(new ArrayList<>(titles), fragments);
                    viewPager.setAdapter(pagerAdapter);
                } else {
                    pagerAdapter.setData(new ArrayList<>(titles), fragments);
                    pagerAdapter.notifyDataSetChanged();
                }
                tabLayout.setViewPager(viewPager, TabItem.of(titles));
                // Hides the error layout left by an earlier failure, as after a retry from its
                // button.
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure() {
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Passes the titles field itself, not a copy; if this runs before any success, the grid starts
     * from an empty list.
     */
    public void initDeployGrid() {
        views.getDeployGrid().setAdapter(new ArrayAdapter<>(views.getHostActivity(), android.R.layout.simple_list_item_1, titles));
    }
}

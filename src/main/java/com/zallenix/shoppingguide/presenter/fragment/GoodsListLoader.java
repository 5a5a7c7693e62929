package com.zallenix.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zallenix.shoppingguide.adapter.GoodsListAdapter;
import com.zallenix.shoppingguide.model.GoodsNormalBean;
import com.zallenix.shoppingguide.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the four goods-list presenters share: the first page with its loading view, the
 * pull-to-refresh (70001; the swipe layout stops after it), the next page once the footer is
 * reached, the order group, the error layout whose button loads again, the empty view, and the
 * float views (counter while scrolling, to-top button when still) while the list is scrolled down.
 * Each presenter hands its fragment's views to the constructor.
 */
abstract class GoodsListLoader {

    static final int CODE_REFRESH = 70001;

    final Activity activity;
    private final String list;
    private final String key;
    final RecyclerView recyclerView;
    private final SwipeToLoadLayout swipeLayout;
    private final RelativeLayout floatLayout;
    private final LinearLayout floatNumLayout;
    private final TextView currentText;
    private final TextView totalText;
    private final LinearLayout toTopLayout;
    private final View errorLayout;
    private final View reloadButton;
    private final View loadingLayout;
    View emptyLayout;
    LinearLayoutManager layoutManager;
    GoodsListAdapter adapter;
    private int sort;
    private int page;
    private int total;
    /**
     * Counts the first-page loads, so that an answer overtaken by a newer first page is dropped.
     */
    private int firstPageLoads;

    final RadioGroup.OnCheckedChangeListener orderListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int order = group.indexOfChild(group.findViewById(checkedId));
            if (order != sort) {
                sort = order;
                onOrderChanged(checkedId);
                load(0);
            }
        }
    };

    private final View.OnClickListener toTopListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            recyclerView.scrollToPosition(0);
            floatLayout.setVisibility(View.GONE);
        }
    };

    /**
     * The list's name and key at the server, then its views: the float views (the button, the
     * counter with its current and total numbers, the to-top button), the error layout with its
     * reload button, and the loading view (null where there is none).
     */
    GoodsListLoader(Activity activity, String list, String key, RecyclerView recyclerView, SwipeToLoadLayout swipeLayout,
                    RelativeLayout floatLayout, LinearLayout floatNumLayout, TextView currentText, TextView totalText,
                    LinearLayout toTopLayout, View errorLayout, View reloadButton, View loadingLayout) {
        this.activity = activity;
        this.list = list;
        this.key = key;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.floatLayout = floatLayout;
        this.floatNumLayout = floatNumLayout;
        this.currentText = currentText;
        this.totalText = totalText;
        this.toTopLayout = toTopLayout;
        this.errorLayout = errorLayout;
        this.reloadButton = reloadButton;
        this.loadingLayout = loadingLayout;
    }

    void attach(GoodsListAdapter listAdapter) {
        adapter = listAdapter;
        recyclerView.setAdapter(adapter);
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(adapter.spanSizeLookup(grid.getSpanCount()));
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                boolean still = newState == RecyclerView.SCROLL_STATE_IDLE;
                floatNumLayout.setVisibility(still ? View.GONE : View.VISIBLE);
                toTopLayout.setVisibility(still ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                if (dy != 0) {
                    showPosition(last);
                    floatLayout.setVisibility(first > 0 ? View.VISIBLE : View.GONE);
                }
                onScrolledTo(first);
                int footerState = adapter.getFooterState();
                if (last == adapter.getItemCount() - 1 && (footerState == 1 || footerState == 4 && dy != 0)) {
                    adapter.setFooterState(0);
                    request(page + 1);
                }
            }
        });
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(0);
            }
        });
    }

    /**
     * The float counter shows this list: its current number, its total, and its to-top button.
     */
    void showPosition(int position) {
        currentText.setText(String.valueOf(position));
        totalText.setText(String.valueOf(total));
        toTopLayout.setOnClickListener(toTopListener);
    }

    /**
     * Loads the first page; every code but the pull-to-refresh shows the loading view until the
     * answer.
     */
    void load(int code) {
        if (code != CODE_REFRESH && loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        request(1);
    }

    private void request(final int pageToLoad) {
        final int load = pageToLoad == 1 ? ++firstPageLoads : firstPageLoads;
        String path = "goods?list=" + list + "&key=" + Uri.encode(key) + "&sort=" + sort + "&page=" + pageToLoad;
        ApiClient.get(activity, path, new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                if (load != firstPageLoads) {
                    return;
                }
                JSONArray data = json.optJSONArray("data");
                List<GoodsNormalBean> goods = new ArrayList<>();
                for (int i = 0; data != null && i < data.length(); i++) {
                    goods.add(new GoodsNormalBean(data.optJSONObject(i)));
                }
                total = json.optInt("total");
                page = pageToLoad;
                if (pageToLoad == 1) {
                    onFirstPage(json, goods.size());
                }
                adapter.setGoods(goods, pageToLoad == 1);
                adapter.setFooterState(adapter.getGoodsCount() < total ? 1 : 2);
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
                }
                errorLayout.setVisibility(View.GONE);
                finishLoad();
            }

            @Override
            public void onFailure() {
                if (load != firstPageLoads) {
                    return;
                }
                if (pageToLoad == 1) {
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    adapter.setFooterState(4);
                }
                finishLoad();
            }
        });
    }

    private void finishLoad() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        swipeLayout.setRefreshing(false);
    }

    void onFirstPage(JSONObject json, int count) {
    }

    void onOrderChanged(int checkedId) {
    }

    void onScrolledTo(int firstVisible) {
    }
}

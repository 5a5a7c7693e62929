/*
 * Builds a 9.9 tab's goods list on GoodsListLoader, asking the server for the list "nine" keyed by
 * the tab's title. init must run before loadGoodsList, since loading writes to the adapter that
 * attach sets.
 */
package com.zallenix.shoppingguide.presenter.fragment;

import com.zallenix.shoppingguide.adapter.GoodsListAdapter;
import com.zallenix.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.zallenix.shoppingguide.ui.fragment.views.RadioPageViews;

/**
 * A 9.9 list: the goods of its tab name in two columns, in the order its order group picks.
 */
public class NineNineListPresenterImpl extends GoodsListLoader implements NineNineListPresenter {

    private final RadioPageViews views;

    public NineNineListPresenterImpl(RadioPageViews views) {
        super(views.getHostActivity(), "nine", views.getTitle(), views.getRecyclerView(), views.getSwipeLayout(),
                views.getFloatButtonLayout(), views.getFloatNumLayout(), views.getCurrentNumText(), views.getTotalNumText(),
                views.getToTopLayout(), views.getErrorReloadLayout(), views.getReloadButton(), views.getLoadingLayout());
        this.views = views;
    }

    @Override
    public void updateCurrentIndex(int index) {
        showPosition(index);
    }

    @Override
    public void init() {
        // The layout manager is set before attach, which reads it to set the grid's span lookup
        // and again on every scroll.
        layoutManager = views.getLayoutManager();
        // A changed pick in the order group reloads the first page in the new order through
        // orderListener.
        views.getRadioGroup().setOnCheckedChangeListener(orderListener);
        attach(new GoodsListAdapter(activity, GoodsListAdapter.TYPE_SNAP_GRID));
    }

    @Override
    public void loadGoodsList(int code) {
        load(code);
    }
}

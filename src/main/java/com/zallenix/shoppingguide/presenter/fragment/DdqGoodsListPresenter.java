package com.zallenix.shoppingguide.presenter.fragment;

import com.zallenix.shoppingguide.adapter.GoodsListAdapter;
import com.zallenix.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.zallenix.shoppingguide.ui.fragment.views.LinearPageViews;

import org.json.JSONObject;

/**
 * The ddq list: running goods (typeTag 0) or coming ones (1) in one column, the empty view when
 * there are none; a list that fits on one page ends in the fixed footer, others in the load footer.
 */
public class DdqGoodsListPresenter extends GoodsListLoader implements GoodsListPresenter {

    private final LinearPageViews views;

    public DdqGoodsListPresenter(LinearPageViews views) {
        super(views.getHostActivity(), "ddq", String.valueOf(views.getTypeTag()), views.getRecyclerView(), views.getSwipeLayout(),
                views.getFloatButtonLayout(), views.getFloatNumLayout(), views.getCurrentNumText(), views.getTotalNumText(),
                views.getToTopLayout(), views.getErrorReloadLayout(), views.getReloadButton(), views.getLoadingLayout());
        this.views = views;
        emptyLayout = views.getEmptyLayout();
    }

    @Override
    public void updateCurrentIndex(int index) {
        showPosition(index);
    }

    @Override
    public void init() {
        layoutManager = views.getLayoutManager();
        attach(new GoodsListAdapter(activity, views.getTypeTag() == 0
                ? GoodsListAdapter.TYPE_SNAP_LINEAR : GoodsListAdapter.TYPE_FORECAST_LINEAR));
    }

    @Override
    public void loadGoodsList(int code) {
        load(code);
    }

    @Override
    void onFirstPage(JSONObject json, int count) {
        adapter.setFixFooter(json.optInt("total") <= count);
    }
}

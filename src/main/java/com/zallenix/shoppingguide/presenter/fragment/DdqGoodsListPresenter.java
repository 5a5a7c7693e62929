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
        super(views.getHostActivity(), "ddq", String.valueOf(views.getColumnCount()), views.getRecyclerView(), views.getSwipeLayout(),
                views.getMiddleLayout(), views.getHeaderLayout(), views.getPrimaryText(), views.getSecondaryText(),
                views.getLeftLayout(), views.getRightLayout(), views.getActionButton(), views.getFooterLayout());
        this.views = views;
        emptyLayout = views.getTopLayout();
    }

    @Override
    public void updateCurrentIndex(int index) {
        showPosition(index);
    }

    @Override
    public void init() {
        layoutManager = views.getLayoutManager();
        attach(new GoodsListAdapter(activity, views.getColumnCount() == 0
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

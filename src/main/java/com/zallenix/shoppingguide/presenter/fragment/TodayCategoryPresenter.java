package com.zallenix.shoppingguide.presenter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.zallenix.shoppingguide.adapter.GoodsListAdapter;
import com.zallenix.shoppingguide.presenter.fragment.contract.ListPresenter;
import com.zallenix.shoppingguide.ui.fragment.views.RadioGridViews;

import org.json.JSONObject;

/**
 * A category of the today tab: the category's picture and the order row as headers, then its
 * goods in two columns. The fragment's own order row stands in for the header's once that is
 * scrolled off; the two order groups stay joined.
 */
public class TodayCategoryPresenter extends GoodsListLoader implements ListPresenter {

    private static final int ORDER_HEADER = 1;
    private final RadioGridViews views;
    private final LinearLayout orderLayout;
    private final RadioGroup orderGroup;

    public TodayCategoryPresenter(RadioGridViews views) {
        super(views.getHostActivity(), "category", views.getCategoryId(), views.getRecyclerView(), views.getSwipeLayout(),
                views.getFloatButtonLayout(), views.getFloatNumLayout(), views.getCurrentNumText(), views.getTotalNumText(),
                views.getToTopLayout(), views.getErrorReloadLayout(), views.getReloadButton(), views.getLoadingLayout());
        this.views = views;
        orderLayout = views.getOrderLayout();
        orderGroup = views.getRadioGroup();
    }

    @Override
    public void setCurrentPosition(int position) {
        showPosition(position);
    }

    @Override
    public void initList() {
        layoutManager = views.getLayoutManager();
        attach(new GoodsListAdapter(activity, GoodsListAdapter.TYPE_SNAP_GRID,
                GoodsListAdapter.TYPE_CATEGORY_IMAGE, GoodsListAdapter.TYPE_CATEGORY_ORDER));
    }

    @Override
    public void initListState() {
        orderLayout.setVisibility(View.GONE);
        orderGroup.setOnCheckedChangeListener(orderListener);
        adapter.setOrder(orderListener, orderGroup.getCheckedRadioButtonId());
    }

    @Override
    public void loadData(int code) {
        load(code);
    }

    @Override
    void onFirstPage(JSONObject json, int count) {
        adapter.setCategoryImage(json.optString("image"));
    }

    @Override
    void onOrderChanged(int checkedId) {
        // RadioGroup.check reports the old button too, so the other group is checked unheard.
        orderGroup.setOnCheckedChangeListener(null);
        orderGroup.check(checkedId);
        orderGroup.setOnCheckedChangeListener(orderListener);
        adapter.setOrder(orderListener, checkedId);
        adapter.notifyItemChanged(ORDER_HEADER);
    }

    @Override
    void onScrolledTo(int firstVisible) {
        orderLayout.setVisibility(firstVisible > ORDER_HEADER ? View.VISIBLE : View.GONE);
    }
}

/*
 * Wires the views of TodayCategoryFragment's layout into that fragment's package-visible fields,
 * and clears them again. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and assigns it. unbind sets the same thirteen fields back to null. The
 * fragment's ButterKnife.bind and ButterKnife.unbind calls reach these two methods, so every @Bind
 * field in the fragment needs a matching line in both.
 */
package com.zallenix.shoppingguide.ui.fragment;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

public class TodayCategoryFragment$$ViewBinder<T extends TodayCategoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        //android:id="@+id/swipe_target
        //List
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");

        // Radio group 控件区域
        target.rgpGoodsListOrderBy = finder.castView(finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'"), R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        target.rbt_order_by_average = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbt_order_by_average'"), R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
        target.rbt_order_by_latest = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'"), R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
        target.rbt_order_by_sell = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'"), R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
        target.rbt_order_by_price = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbt_order_by_price'"), R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
        target.linearOrder = finder.castView(finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'"), R.id.linear_order, "field 'linearOrder'");

        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");

        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the fragment keeps no views of a destroyed
        // hierarchy. After this the fragment's view getters return null until the next bind.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.rgpGoodsListOrderBy = null;
        target.rbt_order_by_average = null;
        target.rbt_order_by_latest = null;
        target.rbt_order_by_sell = null;
        target.rbt_order_by_price = null;
        target.linearOrder = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
    }
}

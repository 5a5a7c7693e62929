/*
 * Connects the thirteen view fields of a NineNineListFragment to the views with matching ids under
 * source, and clears them again. Besides the list, refresh, error and loading views, it binds four
 * ordering radio buttons, their radio group and the order bar that holds them. bind finds each
 * view with findRequiredView and converts it with castView, so a missing id or a view of the wrong
 * type stops binding with an exception that names the field. unbind sets all thirteen fields back
 * to null. The fragment calls into these through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.zallenix.shoppingguide.ui.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Bounding T by the fragment type lets bind write to its package-private fields directly.
 */
public class NineNineListFragment$$ViewBinder<T extends NineNineListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name is used only in the failure message if the view cannot be found or
        // cast.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");
        // The four radio buttons are bound one by one, even though the group that holds them is
        // bound at its own id as well.
        target.rbtOrderByAverage = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'"), R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
        target.rbtOrderByLatest = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'"), R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
        target.rbtOrderBySell = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'"), R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
        target.rbtOrderByPrice = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'"), R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
        target.rgpGoodsListOrderBy = finder.castView(finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'"), R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        target.linearOrder = finder.castView(finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'"), R.id.linear_order, "field 'linearOrder'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these leaves no references to views of the destroyed hierarchy, so fragment
        // code must not use them after onDestroyView.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.rbtOrderByAverage = null;
        target.rbtOrderByLatest = null;
        target.rbtOrderBySell = null;
        target.rbtOrderByPrice = null;
        target.rgpGoodsListOrderBy = null;
        target.linearOrder = null;
        target.linearLoading = null;
    }
}

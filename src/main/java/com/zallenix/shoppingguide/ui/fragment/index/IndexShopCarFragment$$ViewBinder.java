/*
 * Connects the cart fragment's four view fields to its inflated layout and clears them again. bind
 * looks up each id as a required view in source and casts it to the field's type, and unbind nulls
 * the same four fields. The field linearShopCarTopReload is bound to the id
 * linear_shop_car_top_load_base, so the field name and the id do not match.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

/*首页-购物车*/
public class IndexShopCarFragment$$ViewBinder<T extends IndexShopCarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.linearShopCarTopRefresh = finder.castView(finder.findRequiredView(source, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'"), R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        target.linearShopCarTopReload = finder.castView(finder.findRequiredView(source, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'"), R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        target.tvFix = finder.castView(finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'"), R.id.tv_fix, "field 'tvFix'");
        target.progressShopCar = finder.castView(finder.findRequiredView(source, R.id.progress_shop_car, "field 'progressShopCar'"), R.id.progress_shop_car, "field 'progressShopCar'");
    }

    /**
     * Must null exactly the fields bind sets, so the fragment drops its views once onDestroyView
     * unbinds.
     */
    @Override
    public void unbind(T target) {
        target.linearShopCarTopRefresh = null;
        target.linearShopCarTopReload = null;
        target.tvFix = null;
        target.progressShopCar = null;
    }
}

/*
 * Assigns the seven views of ForecastGoodsListLinearVH by id from the inflated list row and clears
 * them on unbind. The ids and field types are the same ones the grid item binder uses.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

public class ForecastGoodsListLinearVH$$ViewBinder<T extends ForecastGoodsListLinearVH> implements ButterKnife.ViewBinder<T> {

    /**
     * Called through ButterKnife.bind in the holder's constructor, before any bindGoods call can
     * use the fields.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // The lookup is required: a missing id fails here, reporting the quoted field text.
        target.item_forecast_recycler_image_goods_pic = finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_image_goods_pic, "field 'item_forecast_recycler_image_goods_pic'"), R.id.item_forecast_recycler_image_goods_pic, "field 'item_forecast_recycler_image_goods_pic'");
        // Cast to LinearLayout; a view of another type under this id fails the cast at bind time.
        target.item_forecast_linear_coming_soon = finder.castView(finder.findRequiredView(source, R.id.item_forecast_linear_coming_soon, "field 'item_forecast_linear_coming_soon'"), R.id.item_forecast_linear_coming_soon, "field 'item_forecast_linear_coming_soon'");
        target.item_forecast_recycler_tv_goods_coupon = finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_coupon, "field 'item_forecast_recycler_tv_goods_coupon'"), R.id.item_forecast_recycler_tv_goods_coupon, "field 'item_forecast_recycler_tv_goods_coupon'");
        // The new-flag panel is also a LinearLayout, shown or hidden by bindGoods for each item.
        target.item_forecast_recycler_linear_new_flag = finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_linear_new_flag, "field 'item_forecast_recycler_linear_new_flag'"), R.id.item_forecast_recycler_linear_new_flag, "field 'item_forecast_recycler_linear_new_flag'");
        // Name, coupon, price and sales targets are TextViews whose text bindGoods overwrites on
        // every bind.
        target.item_forecast_recycler_tv_goods_name = finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_name, "field 'item_forecast_recycler_tv_goods_name'"), R.id.item_forecast_recycler_tv_goods_name, "field 'item_forecast_recycler_tv_goods_name'");
        target.item_forecast_recycler_tv_goods_price = finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_price, "field 'item_forecast_recycler_tv_goods_price'"), R.id.item_forecast_recycler_tv_goods_price, "field 'item_forecast_recycler_tv_goods_price'");
        target.item_forecast_recycler_tv_sale_num = finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_sale_num, "field 'item_forecast_recycler_tv_sale_num'"), R.id.item_forecast_recycler_tv_sale_num, "field 'item_forecast_recycler_tv_sale_num'");
    }

    /**
     * After this every field is null, so the holder must not be bound to goods again until bind
     * has run once more.
     */
    @Override public void unbind(T target) {

        target.item_forecast_recycler_image_goods_pic = null;
        target.item_forecast_linear_coming_soon = null;
        target.item_forecast_recycler_tv_goods_coupon = null;
        target.item_forecast_recycler_linear_new_flag = null;
        target.item_forecast_recycler_tv_goods_name = null;
        target.item_forecast_recycler_tv_goods_price = null;
        target.item_forecast_recycler_tv_sale_num = null;
    }
}

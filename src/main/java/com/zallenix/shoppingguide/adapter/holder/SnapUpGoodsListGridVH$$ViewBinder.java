/*
 * Wires the seven views of a grid snap-up item into a SnapUpGoodsListGridVH and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by its name and calls bind with
 * the item view as source, so every field is set before bindData reads it; unbind nulls all seven
 * afterwards.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

/**
 * SnapUpGoodsListGridVH 视图绑定
 */

public class SnapUpGoodsListGridVH$$ViewBinder<T extends SnapUpGoodsListGridVH> implements ButterKnife.ViewBinder<T> {


    /**
     * Each view is required: findRequiredView throws if the id is missing from the inflated
     * layout, and castView throws if the view's type does not match the field, quoting the field
     * name in the message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        target.item_snap_recycler_image_goods_pic = finder.castView(finder.findRequiredView(source,
                R.id.item_snap_recycler_image_goods_pic, "field 'item_snap_recycler_image_goods_pic'"), R.id.item_snap_recycler_image_goods_pic, "field 'item_snap_recycler_image_goods_pic'");

        target.item_snap_recycler_tv_goods_coupon = finder.castView(finder.findRequiredView(source,
                R.id.item_snap_recycler_tv_goods_coupon, "field 'item_snap_recycler_tv_goods_coupon'"), R.id.item_snap_recycler_tv_goods_coupon, "field 'item_snap_recycler_tv_goods_coupon'");

        target.item_snap_recycler_linear_new_flag = finder.castView(finder.findRequiredView(source,
                R.id.item_snap_recycler_linear_new_flag, "field 'item_snap_recycler_linear_new_flag'"), R.id.item_snap_recycler_linear_new_flag, "field 'item_snap_recycler_linear_new_flag'");

        target.item_snap_recycler_tv_goods_name = finder.castView(finder.findRequiredView(source,
                R.id.item_snap_recycler_tv_goods_name, "field 'item_snap_recycler_tv_goods_name'"), R.id.item_snap_recycler_tv_goods_name, "field 'item_snap_recycler_tv_goods_name'");

        target.item_snap_recycler_tv_goods_price = finder.castView(finder.findRequiredView(source,
                R.id.item_snap_recycler_tv_goods_price, "field 'item_snap_recycler_tv_goods_price'"), R.id.item_snap_recycler_tv_goods_price, "field 'item_snap_recycler_tv_goods_price'");

        // Only the grid binder sets a rank view; the linear holder has no rank field.
        target.item_snap_recycler_rank = finder.castView(finder.findRequiredView(source,
                R.id.item_snap_recycler_rank, "field 'item_snap_recycler_rank'"), R.id.item_snap_recycler_rank, "field 'item_snap_recycler_rank'");

        target.item_snap_recycler_tv_sale_num = finder.castView(finder.findRequiredView(source,
                R.id.item_snap_recycler_tv_sale_num, "field 'item_snap_recycler_tv_sale_num'"), R.id.item_snap_recycler_tv_sale_num, "field 'item_snap_recycler_tv_sale_num'");


    }

    /**
     * Nulls every field that bind set, so the holder drops its view references; a bindData call
     * after this would fail with a NullPointerException.
     */
    @Override
    public void unbind(T target) {

        target.item_snap_recycler_image_goods_pic = null;
        target.item_snap_recycler_tv_goods_coupon = null;
        target.item_snap_recycler_linear_new_flag = null;
        target.item_snap_recycler_tv_goods_name = null;
        target.item_snap_recycler_tv_goods_price = null;
        target.item_snap_recycler_rank = null;
        target.item_snap_recycler_tv_sale_num = null;

    }

}

/*
 * Fills one row of the single-column forecast goods list. bindGoods loads the goods image with
 * Glide and sets name, coupon, price and sales text. It shows the new-goods flag and prefixes the
 * title when is_new is 0. The constructor binds the views and stores the context, and bindGoods
 * needs both before it can run.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.model.GoodsNormalBean;
import com.zallenix.shoppingguide.util.ImageUrlBuilder;
import com.zallenix.shoppingguide.util.PriceFormatter;

/**
 * 预告商品列表的单列线性条目
 */

public class ForecastGoodsListLinearVH extends RecyclerView.ViewHolder {

    @Bind(R.id.item_forecast_recycler_image_goods_pic)
    ImageView item_forecast_recycler_image_goods_pic;
    @Bind(R.id.item_forecast_linear_coming_soon)
    LinearLayout item_forecast_linear_coming_soon;
    @Bind(R.id.item_forecast_recycler_tv_goods_coupon)
    TextView item_forecast_recycler_tv_goods_coupon;
    @Bind(R.id.item_forecast_recycler_linear_new_flag)
    LinearLayout item_forecast_recycler_linear_new_flag;
    @Bind(R.id.item_forecast_recycler_tv_goods_name)
    TextView item_forecast_recycler_tv_goods_name;
    @Bind(R.id.item_forecast_recycler_tv_goods_price)
    TextView item_forecast_recycler_tv_goods_price;
    @Bind(R.id.item_forecast_recycler_tv_sale_num)
    TextView item_forecast_recycler_tv_sale_num;

    /**
     * Passed to Glide.with on every bind; set once in the constructor.
     */
    private Context context;


    public void bindGoods(GoodsNormalBean goodsNormalBean) {

        // Unlike the grid item, no sizes are set here, so the row keeps the image dimensions from
        // its layout.
        Glide.with(context).load(ImageUrlBuilder.build(goodsNormalBean.getImage(), 40001)).centerCrop().crossFade().into(item_forecast_recycler_image_goods_pic);
        if (goodsNormalBean.getIs_new() == 0) {
            //0是全新,标题前留出新品标记的位置
            item_forecast_recycler_tv_goods_name.setText("\u3000\u3000\t" + goodsNormalBean.getTitle());
            item_forecast_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_forecast_recycler_tv_goods_name.setText(goodsNormalBean.getTitle());
            item_forecast_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        item_forecast_recycler_tv_goods_coupon.setText(PriceFormatter.format(goodsNormalBean.getCoupon_value()));
        item_forecast_recycler_tv_sale_num.setText(goodsNormalBean.getSell_num());
        item_forecast_recycler_tv_goods_price.setText(PriceFormatter.format(goodsNormalBean.getPrice()));
    }

    /**
     * ButterKnife.bind fills all seven view fields through the matching binder before any
     * bindGoods call.
     */
    public ForecastGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }


}

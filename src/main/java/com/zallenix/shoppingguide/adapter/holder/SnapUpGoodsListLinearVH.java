/*
 * Binds one goods record to a row of the snap-up list. The constructor fills the annotated view
 * fields through ButterKnife and keeps the context for Glide; bindData then loads the picture,
 * fills coupon, sales and price, and picks the title text and flag visibility together from
 * getIs_tmall.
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
 * 超值抢购商品列表 Item ViewHolder
 */

public class SnapUpGoodsListLinearVH extends RecyclerView.ViewHolder {

    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic; // 商品图片
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon; // 券额
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;
    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name; // 商品名称
    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price; // 价格
    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num; // 销量
    /**
     * Used only as the Glide request context in bindData.
     */
    private Context context;

    public SnapUpGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bindData(GoodsNormalBean bean, int position) {
        // Load goods image
        Glide.with(context).load(ImageUrlBuilder.build(bean.getImage(),
                40001)).centerCrop().crossFade().into(item_snap_recycler_image_goods_pic);
        // 显示标识时在商品名称前加空白
        if (bean.getIs_tmall() == 0) {
            // While the flag shows, the title begins with two ideographic spaces and a tab; the
            // else branch resets both title and flag because holders are reused for other items.
            item_snap_recycler_tv_goods_name.setText("\u3000\u3000\t" + bean.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_tv_goods_name.setText(bean.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        // 券额
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(bean.getCoupon_value()));
        // 销量 & 价格
        item_snap_recycler_tv_sale_num.setText(bean.getSell_num());
        // Price and coupon both pass through PriceFormatter.format, so they share one display
        // format.
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(bean.getPrice()));
    }
}

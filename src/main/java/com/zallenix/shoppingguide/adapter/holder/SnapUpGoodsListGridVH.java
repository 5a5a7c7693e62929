/*
 * Binds one goods record to a grid cell of the snap-up list, sizing the picture as a square half
 * the screen wide. The constructor injects the views via ButterKnife and computes the side length
 * once; bindData then applies that size, fills rank, image, coupon, name, price and sales, and
 * sets the new-item flag on each call.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.model.GoodsNormalBean;
import com.zallenix.shoppingguide.util.DensityUtil;
import com.zallenix.shoppingguide.util.ImageUrlBuilder;
import com.zallenix.shoppingguide.util.PriceFormatter;

/**
 * 抢购列表网格模式Item ViewHolder
 */

public class SnapUpGoodsListGridVH extends RecyclerView.ViewHolder {

    private Context context;
    /**
     * Side of the square picture in pixels, fixed at construction and reused by every bindData
     * call.
     */
    private int itemImageSize;

    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;
    @Bind(R.id.item_snap_recycler_rank)
    TextView item_snap_recycler_rank;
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

    public SnapUpGoodsListGridVH(View inflate, Context context) {
        super(inflate);
        ButterKnife.bind(this, inflate);
        this.context = context;
        int width = this.context.getResources().getDisplayMetrics().widthPixels;
        int padding = DensityUtil.dpToPx(this.context, 0.0);
        // Integer division of screen width minus padding by two; with zero padding a 1080 px
        // screen gives 540, and so does 1081.
        itemImageSize = (width - padding) / 2;
    }

    /**
     * Rank is the zero-based position plus one, so position 0 shows "1"; the addition runs before
     * the string concatenation, and setText gets a String rather than an int resource id.
     */
    public void bindData(GoodsNormalBean item, int position) {
        // 设置图片控件的宽高
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item_snap_recycler_image_goods_pic.getLayoutParams();
        params.height = itemImageSize;
        params.width = itemImageSize;
        item_snap_recycler_image_goods_pic.setLayoutParams(params);
        // 排名 rank
        item_snap_recycler_rank.setText(position + 1 + "");
        // Load goods image
        Glide.with(context).load(ImageUrlBuilder.build(item.getImage(), 40001))
                .centerCrop().crossFade().into(item_snap_recycler_image_goods_pic);
        // 券额
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(item.getCoupon_value()));
        // 新品标识
        if (item.getIs_new() == 0) {
            // Recycled holders keep the previous item's visibility, so both branches set it; the
            // flag shows when getIs_new returns 0.
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        // 商品名称
        item_snap_recycler_tv_goods_name.setText(item.getTitle());
        // 价格
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(item.getPrice()));
        // 销量
        item_snap_recycler_tv_sale_num.setText(item.getSell_num());
    }
}

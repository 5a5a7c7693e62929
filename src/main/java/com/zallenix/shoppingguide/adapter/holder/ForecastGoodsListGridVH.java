/*
 * Fills one cell of the two-column forecast goods grid. The constructor computes a square cell
 * size from the screen width. bindGoods applies that size to the goods image and, at 65 percent,
 * to the coming-soon panel. It then loads the image with Glide and sets coupon, name, price and
 * sales text, and it shows the new-goods flag only when is_new is 0.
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
 * 预告商品列表的双列网格条目
 */

public class ForecastGoodsListGridVH extends RecyclerView.ViewHolder {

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

    private Context context;
    /**
     * Pixel width of one column, fixed per holder and reused on every bind, so recycled holders
     * keep the same size.
     */
    private int itemWidth;


    public ForecastGoodsListGridVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;          // 手机屏幕的宽度
        // Integer division: a 1080 px screen gives 540 px, and a 1081 px screen also gives 540,
        // dropping the odd pixel; the dp term subtracts a 0 dp gap.
        itemWidth = (screenWidth - DensityUtil.dpToPx(this.context, 0.0)) / 2;
    }

    public void bindGoods(GoodsNormalBean goodsNormalBean) {

        //设置ImageView宽、高
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) item_forecast_recycler_image_goods_pic.getLayoutParams();
        imageParams.height = itemWidth;
        imageParams.width = itemWidth;
        item_forecast_recycler_image_goods_pic.setLayoutParams(imageParams);
        // Same rule for the coming-soon panel, whose parent must be a LinearLayout; with a 540 px
        // cell it becomes about 351 px square.
        LinearLayout.LayoutParams comingSoonParams = (LinearLayout.LayoutParams) item_forecast_linear_coming_soon.getLayoutParams();
        comingSoonParams.height = PriceFormatter.toInt(itemWidth * 0.65f);
        comingSoonParams.width = PriceFormatter.toInt(itemWidth * 0.65f);
        item_forecast_linear_coming_soon.setLayoutParams(comingSoonParams);
        // Glide loads the image asynchronously into the view sized above, and centerCrop fills the
        // square by scaling and cropping.
        Glide.with(context).load(ImageUrlBuilder.build(goodsNormalBean.getImage(), 40001)).centerCrop().crossFade().into(item_forecast_recycler_image_goods_pic);
        item_forecast_recycler_tv_goods_coupon.setText(PriceFormatter.format(goodsNormalBean.getCoupon_value()));
        if (goodsNormalBean.getIs_new() == 0) {
            //0是全新
            item_forecast_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            // Set explicitly in both branches because holders are recycled and may still show the
            // previous item's flag.
            item_forecast_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        item_forecast_recycler_tv_goods_name.setText(goodsNormalBean.getTitle());
        item_forecast_recycler_tv_goods_price.setText(PriceFormatter.format(goodsNormalBean.getPrice()));
        item_forecast_recycler_tv_sale_num.setText(goodsNormalBean.getSell_num());
    }

}

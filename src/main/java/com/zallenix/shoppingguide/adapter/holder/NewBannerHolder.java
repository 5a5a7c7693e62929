package com.zallenix.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.model.TodayNewBannerBean;
import com.zallenix.shoppingguide.util.ImageUrlBuilder;

/**
 * 轮播图 Holder
 */

public class NewBannerHolder implements Holder<TodayNewBannerBean> {

    private ImageView imageView;
    private View itemView;
    private OnItemClickListener listener;

    /**
     * Must run before the binding UpdateUI method, which uses the imageView set here. Inflating with
     * a null parent means the root's layout attributes from item_banner_new are not applied.
     */
    @Override
    public View createView(Context context) {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_banner_new, null);
        imageView = (ImageView) itemView.findViewById(R.id.img_new_banner);
        return itemView;
    }

    /**
     * Each bind sets a new click listener that captures the current position.
     * setOnItemClickListener must be called before any click, since listener is used without a
     * null check.
     */
    @Override
    public void UpdateUI(final Context context, final int position, TodayNewBannerBean data) {
        // 绑定数据
        // 点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        // 网络加载
        Glide.with(context).load(ImageUrlBuilder.build(data.getImage(),
                40003)).crossFade().into(imageView);
    }

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Item 点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

/*
 * Holds the sort controls header of the today category list: a radio group of sort options inside
 * a layout that keeps its inflated visibility until showOrderLayout makes it visible. Views are
 * found with findViewById rather than ButterKnife annotations.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

/**
 * 今日分类列表 Header2 ViewHolder 排序控件布局
 */

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {

    /**
     * Public and read directly by callers; showOrderLayout reassigns it from the same item view.
     */
    public RadioGroup orderRadioGroup; // 排序组
    private Context appContext;
    private Activity activity;
    private LinearLayout orderLayout;


    public TodayCategoryListHeader2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = activity.getApplicationContext();
        this.activity = activity;
        orderRadioGroup = (RadioGroup) itemView.findViewById(R.id.rgp_goods_list_order_by);
        orderLayout = (LinearLayout) itemView.findViewById(R.id.linear_order);
    }

    /**
     * 展示排序布局
     */
    public void showOrderLayout() {
        orderLayout.setVisibility(View.VISIBLE);
        orderRadioGroup = (RadioGroup) itemView.findViewById(R.id.rgp_goods_list_order_by);
    }
}

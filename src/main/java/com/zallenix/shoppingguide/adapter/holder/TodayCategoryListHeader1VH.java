/*
 * Shows a category picture at the top of the today category list. The constructor injects the
 * ImageView and takes the application context from the activity; setCategoryImage stores the URL
 * and starts a centre-cropped Glide load into that view.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.util.ImageUrlBuilder;

/**
 * 今日分类列表 Header1 ViewHolder
 */

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;
    private String categoryImageUrl;
    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;


    public TodayCategoryListHeader1VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Glide requests made with the application context follow the application's lifetime, not
        // this activity's, so they are not paused or cleared when the activity stops.
        context = this.activity.getApplicationContext();
    }

    public void setCategoryImage(String url) {
        categoryImageUrl = url;
        Glide.with(context).load(ImageUrlBuilder.build(categoryImageUrl,
                40003)).centerCrop().crossFade().into(toCategoryDesc);
    }
}

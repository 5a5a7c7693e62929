/*
 * Holds a footer row that keeps its place in a RecyclerView but is laid out with zero height, so
 * its prompt and progress views take no space on screen.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.util.DensityUtil;

/**
 * 固定的底部视图,高度为0
 */

public class FixFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared by every instance and writable from outside; nothing in this class reads it.
     */
    public static int footerType = 1;
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;
    @Bind(R.id.progress)
    ProgressBar progress;

    private Activity activity;
    private Context context;

    public FixFooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Dereferences activity, so a null activity fails here.
        this.context = this.activity.getApplicationContext();
        // Width fills the parent and height is 0 dp converted to pixels, replacing whatever layout
        // params the inflated view had.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 0.0)));


    }
}

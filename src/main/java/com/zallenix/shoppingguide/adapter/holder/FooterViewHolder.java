/*
 * Shows the list footer's loading state. The constructor binds three views and fixes the row at
 * full width and 40 dp high. updateState then maps a state code to which of the progress bar,
 * prompt text and network-error image are visible, and what the prompt says. Codes run from -1 to
 * 6; any other code leaves the views untouched.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.util.DensityUtil;

/**
 * 列表底部视图,根据加载状态切换进度条、提示文字和网络错误图标的显示
 */

public class FooterViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;
    @Bind(R.id.image_net_error_wifi)
    ImageView image_net_error_wifi;


    private Activity activity;
    private Context context;

    public FooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // A null activity fails here; the application context is used only for the dp-to-pixel
        // conversion.
        this.context = this.activity.getApplicationContext();
        itemView.setLayoutParams(new RecyclerView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 40.0)));
    }

    /**
     * Every case sets all three child visibilities, so the displayed views do not depend on the
     * previous state.
     */
    public void updateState(int state) {
        switch (state) {
            // Codes -1 and 0 give the same display, as do codes 3 and 5.
            case -1://正在加载
                tv_load_prompt.setText("正在加载...");
                progress.setVisibility(View.VISIBLE);
                image_net_error_wifi.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.VISIBLE);

                break;
            case 0://正在加载
                tv_load_prompt.setText("正在加载...");
                progress.setVisibility(View.VISIBLE);
                image_net_error_wifi.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.VISIBLE);

                break;
            // The progress bar stays visible alongside the prompt in this state.
            case 1://上拉加载更多
                progress.setVisibility(View.VISIBLE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                image_net_error_wifi.setVisibility(View.GONE);
                tv_load_prompt.setText("上拉加载更多");
                // If a caller hid the whole row, only this state shows it again; no other state
                // touches itemView.
                itemView.setVisibility(View.VISIBLE);

                break;
            case 2://已无更多加载
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                image_net_error_wifi.setVisibility(View.GONE);
                tv_load_prompt.setText("已无更多加载");

                break;
            // Prompt text is left as it was; every state that shows the TextView again also sets
            // its text.
            case 3://全部隐藏
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.GONE);
                image_net_error_wifi.setVisibility(View.GONE);

                break;
            case 4://网络错误
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                image_net_error_wifi.setVisibility(View.VISIBLE);
                tv_load_prompt.setText("网络似乎不太顺畅,请检查网络");

                break;
            case 5://全部隐藏
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.GONE);
                image_net_error_wifi.setVisibility(View.GONE);

                break;
            // A single space keeps the TextView visible and occupying its line height while
            // showing nothing.
            case 6://空格占位
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                image_net_error_wifi.setVisibility(View.GONE);
                tv_load_prompt.setText(" ");

                break;
            default:
                break;
        }
    }

}

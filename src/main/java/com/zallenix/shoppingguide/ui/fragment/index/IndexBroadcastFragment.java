/*
 * Shows a single broadcast page whose views are bound through its ViewBinder and whose progress
 * bar is set once the view is built. BaseFragment.onCreateView calls inflateLayout to set
 * rootView, binds it, then calls setListeners and initViews; this class then binds the fields on
 * the returned view as well. loadData and setListeners are empty, so becoming visible starts no
 * loading. onDestroyView clears isLoaded through the base and then unbinds the fields.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment extends BaseFragment{

    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;

    /**
     * Returns false only for the back key, so a caller leaves that key to other handlers; event is
     * not read.
     */
    public static boolean shouldHandleKey(int keyCode, KeyEvent event) {

        return keyCode != KeyEvent.KEYCODE_BACK;
    }



    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        // The progress is set in a posted Runnable, so it runs on a later pass of the main looper
        // after onCreateView has returned. new Handler() takes the looper of the calling thread,
        // and onCreateView runs on the UI thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // A fixed value of 48 on the bar's scale; if the layout keeps ProgressBar's
                // default max of 100, the bar shows 48 percent.
                barProgressBar.setProgress(48);
            }
        });
    }

    @Override
    public void setListeners() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        return view;


    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets rootView, which BaseFragment.onCreateView binds and returns. attachToRoot is false
        // because the fragment manager adds the view to container itself.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast,container,false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the ten bound fields after the base call, so the fragment keeps no widget past the
        // life of its view.
        ButterKnife.unbind(this);
    }

}

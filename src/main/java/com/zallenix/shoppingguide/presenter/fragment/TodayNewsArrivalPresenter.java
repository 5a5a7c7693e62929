/*
 * Runs the new-arrivals list on GoodsListLoader, with a ConvenientBanner as the list's single
 * header row and the goods in the forecast grid holder. loadData fetches the banners and the first
 * goods page side by side. The banner answer rebuilds the banner pages, and a banner click opens
 * that banner's link with ACTION_VIEW. initList must run before loadData, which reads the adapter.
 */
package com.zallenix.shoppingguide.presenter.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.adapter.GoodsListAdapter;
import com.zallenix.shoppingguide.adapter.holder.NewBannerHolder;
import com.zallenix.shoppingguide.model.TodayNewBannerBean;
import com.zallenix.shoppingguide.presenter.fragment.contract.NewsListPresenter;
import com.zallenix.shoppingguide.ui.fragment.views.RecyclerPageViews;
import com.zallenix.shoppingguide.util.ApiClient;
import com.zallenix.shoppingguide.util.DensityUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The new arrivals: a banner on top (a click opens the banner's link), then the goods in two
 * columns. Its refresh reloads the whole today tab (reloadTodayTab) along with the list.
 */
public class TodayNewsArrivalPresenter extends GoodsListLoader implements NewsListPresenter {

    private final RecyclerPageViews views;
    private final List<TodayNewBannerBean> banners = new ArrayList<>();
    private ConvenientBanner<TodayNewBannerBean> banner;

    public TodayNewsArrivalPresenter(RecyclerPageViews views) {
        // The key is empty and no loading layout is passed, so load never shows a loading view;
        // the reload button is looked up inside the error layout.
        super(views.getHostActivity(), "new", "", views.getRecyclerView(), views.getSwipeLayout(),
                views.getFloatButtonLayout(), views.getFloatNumLayout(), views.getCurrentNumText(), views.getTotalNumText(),
                views.getToTopLayout(), views.getErrorReloadLayout(), views.getErrorReloadLayout().findViewById(R.id.btn_error_reload), null);
        this.views = views;
    }

    @Override
    public void setCurrentPosition(int position) {
        showPosition(position);
    }

    @Override
    public void initList() {
        layoutManager = views.getLayoutManager();
        banner = new ConvenientBanner<>(activity);
        // The banner is a RecyclerView row, so it gets RecyclerView.LayoutParams: full width and
        // 150 dp high through DensityUtil.
        banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(activity, 150)));
        GoodsListAdapter listAdapter = new GoodsListAdapter(activity, GoodsListAdapter.TYPE_FORECAST_GRID, GoodsListAdapter.TYPE_BANNER);
        // Set before attach, since the adapter builds the banner row from this view when the list
        // is first laid out.
        listAdapter.setBannerView(banner);
        attach(listAdapter);
    }

    @Override
    public void loadData(int code) {
        // Goods already shown means this is a refresh rather than the first load, and then the
        // whole today tab is reloaded too.
        if (adapter.getGoodsCount() > 0) {
            views.reloadTodayTab();
        }
        loadBanners();
        load(code);
    }

    private void loadBanners() {
        ApiClient.get(activity, "banner", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // The old banners are dropped even when the answer has no data array; the banner
                // then gets no pages.
                banners.clear();
                JSONArray data = json.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    banners.add(new TodayNewBannerBean(data.optJSONObject(i)));
                }
                banner.setPages(new CBViewHolderCreator<NewBannerHolder>() {
                    @Override
                    public NewBannerHolder createHolder() {
                        NewBannerHolder holder = new NewBannerHolder();
                        holder.setOnItemClickListener(new NewBannerHolder.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The click reads banners, the list this method refills, at the
                                // clicked position, while setPages gets a copy of that list.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banners.get(position).getLink())));
                            }
                        });
                        return holder;
                    }
                }, new ArrayList<>(banners));
            }

            // On failure the banner keeps its current pages.
            @Override
            public void onFailure() {
            }
        });
    }
}

/*
 * Shows newly arrived goods in a two-column grid with pull-to-refresh and an error-and-reload
 * panel, driven by TodayNewsArrivalPresenter through the RecyclerPageViews getters. setListeners
 * creates the presenter, onCreateView binds the views, and initViews sets up the grid, marks the
 * fragment loaded and calls loadData. The floating-button and cut-line views come from
 * IndexTodayNewsFragment's static getters, and reloadTodayTab hands reloading to that class. The
 * first load and pull-to-refresh both request code 60003.
 */
package com.zallenix.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.presenter.fragment.TodayNewsArrivalPresenter;
import com.zallenix.shoppingguide.presenter.fragment.contract.NewsListPresenter;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.zallenix.shoppingguide.ui.fragment.views.RecyclerPageViews;
import com.zallenix.shoppingguide.util.SpaceItemDecoration;

public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, RecyclerPageViews {

    // =========================== 控件顺序请按照从上到下从左到右顺序排列 =============================

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    // =========================== 控件顺序请按照从上到下从左到右顺序排列 =============================
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    private NewsListPresenter presenter;
    private GridLayoutManager layoutManager;


    public static TodayNewsArrivalFragment newInstance(String property) {
        Bundle args = new Bundle();
        args.putString("tag", property);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void loadData() {
        // Returns until initViews has set isLoaded and the page is visible. presenter must already
        // exist from setListeners.
        if (!isVisibleToUser || !isLoaded)
            return;
        // The position starts at 1. When the grid already has an adapter, it is replaced by the
        // last visible index, e.g. 9 when items 4 to 9 are on screen. With no adapter, the
        // presenter builds the list and requests code 60003, without the initListState step the
        // category list uses.
        presenter.setCurrentPosition(1);
        // 初始化数据
        if (recyclerNewsArrival.getAdapter() == null) {
            presenter.initList();
            presenter.loadData(60003);
        } else {
            presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
        }
    }

    @Override
    protected void initViews() {
        recyclerNewsArrival.setHasFixedSize(true);
        // Two columns. The presenter reads this manager through getLayoutManager, and loadData
        // reads its last visible position.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        // isLoaded must be set before loadData, or its guard returns. The refresh listener is
        // attached only after this first load request.
        isLoaded = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void setListeners() {
        presenter = new TodayNewsArrivalPresenter(this);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the category list, no arguments are read at inflation.
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the six bound fields through the view binder after super.onDestroyView. presenter
        // and layoutManager stay set.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageSelected(int value) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int value) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // butterknife
        ButterKnife.bind(this, view);
        return view;
    }

    // 刷新事件
    @Override
    public void onRefresh() {
        // Uses the same request code as the first load, but without calling initList.
        presenter.loadData(60003);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Returns null once onDestroyView has run, as do the other bound-view getters.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * These getters call IndexTodayNewsFragment statically, as the category list does.
     */
    @Override
    public RelativeLayout getFloatButtonLayout() {
        return IndexTodayNewsFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexTodayNewsFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexTodayNewsFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnToTop();
    }

    @Override
    public View getCutLineView() {
        return  IndexTodayNewsFragment.getViewCutLine();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public void reloadTodayTab() {
        // The today tab reloads its header, search hint and pages.
        IndexTodayNewsFragment.reloadData();
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        // Pause and resume only delegate, so returning to the page triggers no reload.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

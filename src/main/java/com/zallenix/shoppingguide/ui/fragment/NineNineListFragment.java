/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh, while a
 * NineNineListPresenterImpl does the loading and reads the fragment's views through the
 * RadioPageViews getters, including the radio group used for ordering. inflateLayout inflates the
 * layout and takes the category from the arguments. onCreateView binds the views, and initViews
 * sets up the grid, marks the fragment loaded and calls loadData. The first load runs only when
 * the fragment is both visible and loaded; later visible calls only resync the position index.
 * setListeners must create the presenter before initViews runs.
 */
package com.zallenix.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.presenter.fragment.NineNineListPresenterImpl;
import com.zallenix.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.zallenix.shoppingguide.ui.fragment.views.RadioPageViews;
import com.zallenix.shoppingguide.ui.widget.BetterRecyclerView;
import com.zallenix.shoppingguide.util.SpaceItemDecoration;

public class NineNineListFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, RadioPageViews {

    /**
     * Bound in onCreateView and set to null in onDestroyView by ButterKnife.
     */
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Null until initViews runs; loadData reads the last visible position from it.
     */
    private GridLayoutManager gridLayoutManager;
    private NineNineListPresenter presenter;
    /**
     * Stays "" unless the argument is non-empty; getTitle returns it.
     */
    private String category = "";


    /**
     * The category is stored under "categoryTag", the key inflateLayout reads back.
     */
    public static NineNineListFragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString("categoryTag", category);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {

        // isLoaded is set only in initViews, so earlier calls return before touching the list or
        // the presenter.
        if (isVisibleToUser && isLoaded) {
            // The index starts at 1 and stays 1 on a first load; otherwise the else branch
            // overwrites it.
            presenter.updateCurrentIndex(1);
            // A null adapter marks the first load. After that, only the current index is refreshed
            // from the grid's findLastVisibleItemPosition().
            if (recyclerGoodsList.getAdapter() == null) {
                // Without an activity the adapter stays null, so the next visible call tries the
                // first load again.
                if (activity != null) {
                    presenter.init();
                    // The first load passes 70002; a pull-to-refresh passes 70001.
                    presenter.loadGoodsList(70002);
                }
            } else {
                // In the two-column grid, for example, positions 0 to 9 showing means five rows,
                // and the index becomes 9.
                presenter.updateCurrentIndex(gridLayoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initViews() {

        recyclerGoodsList.setHasFixedSize(true);
        // The grid uses 2 spans. Unlike the other calls here, it takes its context from
        // getActivity() instead of the activity field.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // Must come before loadData, or its guard would skip the first load.
        isLoaded = true;
        loadData();


        // The refresh listener is attached only after the first load has been started.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void setListeners() {
        // The presenter takes this fragment as its RadioPageViews and reads every view it uses
        // through these getters.
        presenter = new NineNineListPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getTitle() {
        // Returns the category from the arguments, or "" if none was given.
        return category;
    }

    @Override
    public RadioGroup getRadioGroup() {
        // Handed to the presenter so that it can act on the ordering choice.
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * The views from here down to getToTopLayout are static on IndexNineNineFragment. They are not
     * part of this fragment's layout and are shared by every instance.
     */
    @Override
    public RelativeLayout getFloatButtonLayout() {
        return IndexNineNineFragment.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexNineNineFragment.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexNineNineFragment.getToTopLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding has to come after super, which supplies the view the ids are searched in.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int i) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRefresh() {
        // Passes the same code, 70001, as DdqGoodsListFragment.onRefresh.
        presenter.loadGoodsList(70001);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with container for its layout parameters but not attached to it.
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        // getString gives null if the key is absent. TextUtils.isEmpty treats null and "" alike,
        // so in both cases category keeps "".
        String categoryTag = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(categoryTag)) {
            category = categoryTag;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound fields once super has torn down the view.
        ButterKnife.unbind(this);


    }
}

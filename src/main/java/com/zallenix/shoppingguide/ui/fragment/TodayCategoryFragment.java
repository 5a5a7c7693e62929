/*
 * Shows one category's goods in a two-column grid, with pull-to-refresh, order-by radio buttons,
 * an error-and-reload panel and a loading panel. newInstance puts the category id in the
 * arguments, inflateLayout reads it into categoryId, and onCreateView binds the views.
 * setListeners creates the presenter, and initViews sets up the grid and calls loadData. loadData
 * goes on only when isLoaded and isVisibleToUser are both true; it then either starts the list or
 * records the scroll position. Pull-to-refresh and the first load call the same presenter method
 * with different codes.
 */
package com.zallenix.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.presenter.fragment.TodayCategoryPresenter;
import com.zallenix.shoppingguide.presenter.fragment.contract.ListPresenter;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.zallenix.shoppingguide.ui.fragment.views.RadioGridViews;
import com.zallenix.shoppingguide.ui.widget.BetterRecyclerView;
import com.zallenix.shoppingguide.util.SpaceItemDecoration;

/**
 * Two-column goods list for one category id. TodayCategoryPresenter drives it and reaches the
 * views only through the RadioGridViews getters below. Several of those getters take their views
 * from IndexTodayNewsFragment rather than from this layout.
 */
public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, RadioGridViews {

    // =========================== 控件顺序请按照从上到下从左到右顺序排列 =============================

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    // =========================== 控件顺序请按照从上到下从左到右顺序排列 =============================


    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;

    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;

    @Bind(R.id.linear_order)
    LinearLayout linearOrder;

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Created in initViews. The else branch of loadData reads its last visible position, so it
     * must exist before that branch runs.
     */
    private GridLayoutManager layoutManager;
    private ListPresenter presenter;
    /**
     * Starts empty, so getCategoryId never returns null even when cid is missing.
     */
    private String categoryId = "";

    /**
     * Stores cid under the key "cid", which inflateLayout reads back into categoryId.
     */
    public static TodayCategoryFragment newInstance(String title, String cid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // isLoaded is set here only by initViews, so calls made before the views are set up return
        // without touching presenter. presenter must already have been created by setListeners.
        if (!isVisibleToUser || !isLoaded) {
            return;
        }
        presenter.setCurrentPosition(1);
        // No adapter means the list was never filled, so the presenter builds the list and its
        // state and requests code 70002. Otherwise the grid already holds items and only the
        // position changes. For example, with items 0 to 5 on screen the position becomes 5,
        // replacing the 1 set above.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initList();
            presenter.initListState();
            presenter.loadData(70002);
        } else {
            presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
        }
    }

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two items per row, so item 7 sits in row 3 (0-based), right-hand column. The presenter
        // reads this same manager through getLayoutManager.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Marks the views ready before the first loadData, so its guard can pass if the page is
        // already visible.
        isLoaded = true;
        loadData();
    }

    @Override
    public void setListeners() {
        presenter = new TodayCategoryPresenter(this);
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
    public String getCategoryId() {
        // Empty when no cid was passed.
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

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
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view that super.onCreateView returns fills the @Bind fields. Any id absent
        // from that view makes the bind throw.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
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
    public View getCutLineView() {
        return IndexTodayNewsFragment.getViewCutLine();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh requests code 70001, not the 70002 used by the first load in loadData.
        presenter.loadData(70001);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // getArguments must be non-null, which newInstance ensures. A null or empty cid leaves
        // categoryId at its empty default.
        String cid = getArguments().getString("cid");
        if (!TextUtils.isEmpty(cid)) {
            categoryId = cid;
        }
        Log.e("tabName------------>>>", "cid" + categoryId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls every bound field. layoutManager and presenter
        // keep their references.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        // Resume and pause only delegate. Loading is driven by loadData, not by these callbacks.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

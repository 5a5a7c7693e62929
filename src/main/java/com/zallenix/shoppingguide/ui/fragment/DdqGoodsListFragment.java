/*
 * Shows one list of goods in a vertical RecyclerView with pull-to-refresh, while a
 * DdqGoodsListPresenter does the loading and reads the fragment's views through the
 * LinearPageViews getters. inflateLayout inflates the layout and reads typeTag from the arguments,
 * onCreateView binds the views, and initViews sets up the list, marks the fragment loaded and
 * calls loadData. loadData starts the first load only once the fragment is both visible and
 * loaded; later visible calls only resync the position index. The presenter must already exist
 * from setListeners when initViews runs, because loadData calls it. The static sPaused flag is
 * shared by every instance.
 */
package com.zallenix.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.presenter.fragment.DdqGoodsListPresenter;
import com.zallenix.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.zallenix.shoppingguide.ui.activity.DdqActivity;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.fragment.views.LinearPageViews;
import com.zallenix.shoppingguide.ui.widget.BetterRecyclerView;
import com.zallenix.shoppingguide.util.LogUtil;
import com.zallenix.shoppingguide.util.SpaceItemDecoration;

public class DdqGoodsListFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, LinearPageViews {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set to null again by
     * ButterKnife.unbind in onDestroyView.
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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * Null until initViews runs; loadData reads the last visible position from it.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Set in setListeners, and used by loadData and onRefresh, so both need it to be non-null.
     */
    private GoodsListPresenter presenter;
    /**
     * Stays 0 if the bundle has no "typeTag" entry. getTypeTag returns it unchanged.
     */
    private int typeTag = 0;
    private int pageCount = 0;
    //记录是否切换到后台
    public static int sPaused = 0;

    /**
     * The value is stored under the key "typeTag", which inflateLayout reads back; newInstance(3)
     * makes getTypeTag return 3 once the layout is inflated.
     */
    public static DdqGoodsListFragment newInstance(int typeTag) {
        Bundle args = new Bundle();
        args.putInt("typeTag", typeTag);
        DdqGoodsListFragment fragment = new DdqGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        LogUtil.log("isVisible-->" + isVisibleToUser);
        // isLoaded becomes true only in initViews, so a call made before the views are set up
        // returns without touching them.
        if (isVisibleToUser && isLoaded) {
            // The index is first reset to 1, and on a first load it stays 1; otherwise the else
            // branch overwrites it.
            presenter.updateCurrentIndex(1);
            // A null adapter means the list was never loaded. Later calls skip reloading and only
            // resync the index from the layout manager's
            // findLastVisibleItemPosition().
            if (recyclerGoodsList.getAdapter() == null) {
                // Without a host activity nothing is loaded and the adapter stays null, so a later
                // visible call tries the first load again.
                if (activity != null) {
                    presenter.init();
                    // The first load passes 70004, while a pull-to-refresh passes 70001.
                    presenter.loadGoodsList(70004);
                }
            }else {
                // For example, if rows 0 to 7 are on screen, the index becomes 7.
                presenter.updateCurrentIndex(layoutManager.findLastVisibleItemPosition());
            }

        }
    }

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        // Items are laid out top to bottom and not reversed.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010, 8));
        // Must be set before loadData, or its guard would skip the first load.
        isLoaded = true;
        loadData();


        // The refresh listener is registered after the first load has been started.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void setListeners() {
        // The presenter gets this fragment as its LinearPageViews and pulls every view it needs
        // from the getters below.
        presenter = new DdqGoodsListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        // This is the activity field inherited from BaseFragment; loadData checks it for null
        // before the first load.
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getTypeTag() {

        return typeTag;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {


        // The views from here down to getToTopLayout belong to DdqActivity, not to this fragment's
        // layout. They are shared by every fragment the activity hosts.
        return DdqActivity.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return DdqActivity.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return DdqActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return DdqActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return DdqActivity.getToTopLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must follow super, which returns the view the ids are looked up in.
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
        // The same code, 70001, is also passed by NineNineListFragment.onRefresh.
        presenter.loadGoodsList(70001);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated against container for its layout parameters but not attached to
        // it.
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        // This needs arguments to be set, as newInstance does. A missing key gives 0.
        typeTag = getArguments().getInt("typeTag", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after super has finished tearing down the view.
        ButterKnife.unbind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because sPaused is static, resuming any instance sets it to 0, even if another instance
        // was paused.
        sPaused = 0;
        LogUtil.log("onFragment--->onResume" + sPaused);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing sets the shared flag to 1 until some instance resumes.
        sPaused = 1;
        LogUtil.log("onFragment--->onPause" + sPaused);
    }
}

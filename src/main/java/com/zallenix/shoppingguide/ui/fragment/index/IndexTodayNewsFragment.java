/*
 * Runs the today-news page: a header with logo, hot-search text and search entry; a tab strip over
 * a view pager; a drop-down grid for jumping to a page; floating-button views; and an error/reload
 * layout. A TodayNewsPresenter, created in setListeners with this fragment as its TabViews, fills
 * the header, the search hint, the pages and the grid through the getters below. Many views and
 * the presenter live in static fields that inflateLayout sets and onDestroyView clears, so the
 * static methods act on whichever instance last inflated its layout. initViews needs both the
 * presenter and those static views to be set already.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.zallenix.shoppingguide.ui.activity.GoodsSearchActivity;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.fragment.views.TabViews;
import com.zallenix.shoppingguide.ui.widget.HackyViewPager;
import com.zallenix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.zallenix.shoppingguide.util.LogUtil;

/**
 * 功能描述：今日上新
 */

public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TabViews {
  @Bind(R.id.linear_tab)
  LinearLayout linearTab;
  @Bind(R.id.tab)
  FrameLayout tab;
  private CustomTabLayout customTabLayout;
  @Bind(R.id.image_title_today_logo)
  ImageView imageTitleTodayLogo;
  @Bind(R.id.linear_title_today_search)
  LinearLayout linearTitleTodaySearch;
  @Bind(R.id.linear_index_title_logo)
  LinearLayout linearIndexTitleLogo;
  @Bind(R.id.tv_title_today_hot_search_desc)
  TextView tvTitleTodayHotSearchDesc;
  @Bind(R.id.viewpager)
  HackyViewPager viewPagerTodayNew;
  @Bind(R.id.linear_today_deploy)
  LinearLayout linearTodayDeploy;
  /**
   * Static, so shared by every instance; valid only between inflateLayout and onDestroyView.
   */
  private static GridView gridTodayDeployPop;
  private static TextView tvTodayChoseType;
  private static ImageView imgTodayDeploy;
  private static LinearLayout layoutTodayPop;
  private static Animation rotateAnimation;
  private static Animation gridAnimation;
  private static Animation layoutDismissAnimation;
  /**
   * 0 means the drop-down is collapsed and 1 means it is expanded; only togglePop and initViews
   * write it.
   */
  private static int popState;
  private static View viewPopClose;
  private static LinearLayout linearTitleTodayNew;
  private static RelativeLayout relativeFloatBtn;

  private static LinearLayout linearFloatBtnNum;
  private static TextView tvFloatBtnNumCurrent;
  private static TextView tvFloatBtnNumTotal;
  private static LinearLayout linearFloatBtnToTop;
  private static View viewCutLine;
  @Bind(R.id.image_error_reminder)
  ImageView imageErrorReminder;
  @Bind(R.id.tv_error_reminder)
  TextView tvErrorReminder;
  @Bind(R.id.btn_error_reload)
  Button btnErrorReload;
  @Bind(R.id.linear_error_reload)
  LinearLayout linearErrorReload;
  private static TodayNewsPresenter presenter;

  /**
   * These static getters return null until some instance has run inflateLayout, and again once its
   * view is destroyed.
   */
  public static RelativeLayout getRelativeFloatBtn() {
    return relativeFloatBtn;
  }

  public static View getViewCutLine() {
    return viewCutLine;
  }

  public static LinearLayout getLinearFloatBtnNum() {
    return linearFloatBtnNum;
  }

  public static TextView getTvFloatBtnNumCurrent() {
    return tvFloatBtnNumCurrent;
  }

  public static TextView getTvFloatBtnNumTotal() {
    return tvFloatBtnNumTotal;
  }

  public static LinearLayout getLinearFloatBtnToTop() {
    return linearFloatBtnToTop;
  }

  /**
   * Re-runs the header, hint and page setup on the static presenter, so it needs a live view;
   * after onDestroyView the presenter is null and this call would throw.
   */
  public static void reloadData() {
    presenter.initHeader();
    presenter.initSearchHint();
    presenter.reloadPages();
  }

  /**
   * Collapses the drop-down first, then smooth-scrolls the pager to the page.
   */
  private void selectPage(int pageNum) {
    togglePop(false);
    viewPagerTodayNew.setCurrentItem(pageNum,true);
  }

  /**
   * Returns true when the key is taken here. For back with the drop-down showing, it collapses and
   * returns true; for back with it hidden, it returns false so the caller handles back. Any other
   * key code also returns true.
   */
  public static boolean handleBackKey(int keyCode, KeyEvent event) {
    boolean flag = true;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (layoutTodayPop.isShown()) {
        togglePop(false);
      } else {
        flag = false;
      }
    }
    return flag;
  }

  /**
   * The presenter fills the grid, and grid positions map straight to pager indices: tapping the
   * cell at position 2 shows page 2 and hides the floating button.
   */
  private void initDeployGrid() {
    presenter.initDeployGrid();
    gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(final AdapterView<?> adapterView, final View view, final int position,
          final long id) {
        selectPage(position);
        relativeFloatBtn.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Collapses the drop-down before leaving, so it is closed when the user comes back.
   */
  private void openSearch() {
    togglePop(false);
    Intent intent = new Intent(activity, GoodsSearchActivity.class);
    activity.startActivity(intent);
  }

  /**
   * The tag is stored under the argument key "tag".
   */
  public static IndexTodayNewsFragment newInstance(String fgTag) {
    Bundle bundle = new Bundle();
    bundle.putString("tag", fgTag);
    IndexTodayNewsFragment todayNewsFragment = new IndexTodayNewsFragment();
    todayNewsFragment.setArguments(bundle);
    return todayNewsFragment;
  }

  /**
   * Static, so it reads the static activity and views of the last inflated instance. Expanding
   * always runs; collapsing does nothing unless the drop-down is shown, which leaves popState
   * unchanged.
   */
  private static void togglePop(boolean deploy) {
    if (deploy) {// 展开
      // Resets the previous rotation before a new one is loaded. The field must be non-null here;
      // the deploy click handler sets it before the first expand.
      rotateAnimation.reset();
      rotateAnimation =
          AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
      imgTodayDeploy.startAnimation(rotateAnimation);
      layoutTodayPop.setVisibility(View.VISIBLE);
      gridAnimation =
          AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
      gridTodayDeployPop.startAnimation(gridAnimation);
      tvTodayChoseType.setVisibility(View.VISIBLE);
      popState = 1;
    } else { // 收起
      if (layoutTodayPop.isShown()) {
        rotateAnimation.reset();
        rotateAnimation =
            AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
        imgTodayDeploy.startAnimation(rotateAnimation);
        gridAnimation =
            AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
        gridTodayDeployPop.startAnimation(gridAnimation);
        layoutDismissAnimation =
            AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
        // The layout stays visible until the grid's dismiss animation ends, so the grid can
        // animate out. The label is hidden as soon as that animation starts.
        gridAnimation.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(final Animation animation) {
            tvTodayChoseType.setVisibility(View.GONE);
          }

          @Override
          public void onAnimationEnd(final Animation animation) {
            // The close area is made clickable again once the drop-down is gone.
            viewPopClose.setClickable(true);
            layoutTodayPop.setVisibility(View.GONE);
          }

          @Override
          public void onAnimationRepeat(final Animation animation) {

          }
        });
        popState = 0;
      }
    }
  }

  @Override
  protected void loadData() {

  }

  @Override
  protected void initViews() {
    // The custom tab layout is inflated into the tab frame, and then the CustomTabLayout is found
    // inside it; getTabLayout returns null until this runs.
    tab.addView(
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_tab_new, tab, false));
    customTabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
    presenter.initHeader();
    presenter.initSearchHint();
    presenter.initPages();
    linearTitleTodaySearch.setOnClickListener(this);
    // The drop-down starts collapsed, matching the layout being hidden.
    popState = 0; // 下拉框默认收起
    viewPopClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        togglePop(false);
      }
    });
    linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Loading the rotation here means the field is non-null before togglePop resets it. With
        // popState 0 the grid is filled and expanded; with 1 it collapses, and the pager is also
        // made unfocusable.
        rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
        imgTodayDeploy.setAnimation(rotateAnimation);
        if (popState == 0) {
          initDeployGrid();
          togglePop(true);
        } else if (popState == 1) {
          togglePop(false);
          viewPagerTodayNew.setFocusable(false);
        }
      }
    });
  }

  /**
   * Creates the static presenter, which the view setup and reloadData then use.
   */
  @Override
  public void setListeners() {
    // 初始化
    presenter = new TodayNewsPresenter(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The @Bind fields are bound against the view returned by the superclass, so they are null
    // before this call.
    View contentView = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, contentView);
    LogUtil.debug("Frag_status------->", "onCreateView");
    return contentView;
  }

  @Override
  public LinearLayout getTitleLogoLayout() {
    return linearIndexTitleLogo;
  }

  @Override
  public void onAttach(Context context) {

    super.onAttach(context);
  }

  @Override
  public TextView getHotSearchText() {
    return tvTitleTodayHotSearchDesc;
  }

  @Override
  public ImageView getTitleLogoImage() {
    return imageTitleTodayLogo;
  }

  /**
   * Inflates the page and stores the drop-down, floating-button and title views in static fields;
   * the static getters and togglePop read them from there.
   */
  @Override
  protected void inflateLayout(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
    layoutTodayPop = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
    imgTodayDeploy = (ImageView) rootView.findViewById(R.id.img_today_deploy);
    gridTodayDeployPop = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
    tvTodayChoseType = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
    viewPopClose = rootView.findViewById(R.id.view_pop_close);
    tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
    tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
    linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
    linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
    relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    linearTitleTodayNew = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
    viewCutLine = rootView.findViewById(R.id.view_cut_line);
  }

  @Override
  public Activity getHostActivity() {
    return activity;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears only the @Bind fields; the static views and the presenter are cleared here.
    ButterKnife.unbind(this);
    layoutTodayPop = null;
    imgTodayDeploy = null;
    gridTodayDeployPop = null;
    tvTodayChoseType = null;
    viewPopClose = null;
    tvFloatBtnNumCurrent = null;
    tvFloatBtnNumTotal = null;
    linearFloatBtnNum = null;
    linearFloatBtnToTop = null;
    relativeFloatBtn = null;
    linearTitleTodayNew = null;
    viewCutLine = null;
    // With the presenter null, reloadData cannot run until another instance calls setListeners
    // again.
    presenter = null;
    LogUtil.debug("Frag_status------->", "onDestroyView");
  }

  @Override
  public BaseFragment getFragment() {
    return this;
  }

  @Override
  public HackyViewPager getViewPager() {
    return viewPagerTodayNew;
  }

  @Override
  public CustomTabLayout getTabLayout() {
    return customTabLayout;
  }

  @Override
  public GridView getDeployGrid() {
    return gridTodayDeployPop;
  }

  @Override
  public LinearLayout getErrorReloadLayout() {
    return linearErrorReload;
  }

  /**
   * Only the search entry is registered with this listener in initViews; any other id does
   * nothing.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.linear_title_today_search: //搜索按钮
        openSearch();
        break;
      default:
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    LogUtil.debug("Frag_status------->", "onResume");
  }
}

/*
 * Shows the personal tab of the home screen and forwards every user action on it to a
 * PersonalPresenter. setListeners creates the presenter with this fragment as its TitleViews.
 * onCreateView binds the annotated fields onto the view from the base class, whose layout
 * inflateLayout inflates. initViews then makes this fragment the click listener of the eleven
 * rows, marks it loaded and asks for data. loadData and onClick both call through presenter, and
 * the four getters expose the logo, cache-size text, version-name text and its container to code
 * holding this fragment as TitleViews.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.zallenix.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.fragment.views.TitleViews;

/**
 * 首页-个人
 */

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, TitleViews {

    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;
    /*Presenter*/
    private PersonalPresenter presenter = null;

    /*按键处理*/
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // The event argument is not read; KEYCODE_BACK gives false and any other code, for example
        // the menu key, gives true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 创建实例
     */
    public static IndexPersonalFragment newInstance(String id) {
        // The id goes into the argument Bundle under the key "tag" before the fragment is
        // attached, so the framework can hand the same arguments back if it recreates the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putString("tag", id);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Both flags must hold: isLoaded is set in initViews and isVisibleToUser is inherited. A
        // fragment built but not yet shown skips the request. Since isLoaded is never cleared
        // here, each later call while visible asks for the personal info again.
        if (isVisibleToUser && isLoaded) {
            presenter.loadPersonalInfo();
        }
    }

    @Override
    protected void initViews() {
        /*初始化点击事件*/
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        /*初始化完成，加载数据*/
        isLoaded = true;
        // isLoaded is set first so the check in loadData can pass; if the tab is not visible yet,
        // the request waits for a later loadData call.
        loadData();
    }

    /**
     * loadData and onClick both dereference presenter, so this has to have run before either;
     * passing this lets the presenter use the TitleViews getters.
     */
    @Override
    public void setListeners() {
        /*创建Presenter，交给其处理和业务相关的代码*/
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        // getActivity returns null while the fragment is not attached, so callers of this get null
        // then.
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses whatever view the base class returns; every @Bind id must be present in it
        // or binding fails.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is only stored in rootView and the framework adds it
        // to container itself.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field, so code that runs later and reaches a
        // row, text or logo through this fragment gets null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Personal rows go to openPersonalPage and trade rows to openTradePage, each with a fixed
        // code passed on unchanged; clear cache, share and update use their own presenter methods.
        // Any id not listed, including the version-name row, which gets no listener, falls through
        // with no action.
        switch (v.getId()) {
            /*我的足迹*/
            case R.id.linear_personal_foot:
                presenter.openPersonalPage(20005);
                break;
            /*使用建议*/
            case R.id.linear_personal_suggestion:
                presenter.openPersonalPage(20006);
                break;
            /*服务*/
            case R.id.linear_personal_service:
                presenter.openPersonalPage(20007);
                break;
            /*清除缓存*/
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            /*分享应用*/
            case R.id.linear_personal_share:
                presenter.shareApp();
                break;
            /*更新应用*/
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
            /*关于我们*/
            case R.id.linear_personal_about_us:
                presenter.openPersonalPage(20008);
                break;
            /*我的订单*/
            case R.id.linear_to_myorder:
                presenter.openTradePage(30002);
                break;
            /*购物车*/
            case R.id.linear_to_mycar:
                presenter.openTradePage(30001);
                break;
            /*物流*/
            case R.id.linear_to_logistics:
                presenter.openTradePage(30003);
                break;
            /*售后*/
            case R.id.linear_to_after_sale:
                presenter.openTradePage(30004);
                break;
        }
    }

    /**
     * 获取缓存大小View
     */
    @Override
    public TextView getCacheSizeText() {
        // Each getter returns the bound view itself, so the result is null before binding and
        // after onDestroyView, and callers should not keep it past the view's life.
        return tvPersonalCacheSize;
    }

    /*获取版本名View*/
    @Override
    public TextView getVersionNameText() {
        return tvPersonalVersionName;
    }

    /**
     * 获取顶部Logo View
     */
    @Override
    public ImageView getTopLogoImage() {
        return imagePersonalTopLogo;
    }

    /**
     * 获取版本名容器布局
     */
    @Override
    public LinearLayout getVersionNameLayout() {
        return linearVersionName;
    }
}

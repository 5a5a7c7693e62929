package com.zallenix.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 抽象出Fragment的基类（模板）
 */
public abstract class BaseFragment extends Fragment {

    public final String className = this.getClass().getName();
    /**
     * Static, so every fragment shares it, and it holds whichever activity last created a fragment
     * view.
     */
    protected static Activity activity;
    protected boolean isVisibleToUser;
    protected boolean isLoaded;
    protected View rootView;

    protected abstract void loadData();

    protected abstract void initViews();

    public abstract void setListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Subclasses must assign rootView here, because the bind, the init steps and the return
        // below all use it.
        inflateLayout(inflater, container, savedInstanceState);

        activity = getActivity();

        // Runs after inflation so the ids can be found.
        ButterKnife.bind(this, rootView);

        setListeners();

        // Runs after setListeners and after the bind, so bound fields are usable here.
        initViews();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // Reads the hint back after super stores it, so the flag and callback follow the stored
        // value.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }

    /**
     * The views are gone, so loadData waits for the next view's initViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    /**
     * Triggered when the fragment becomes visible to the user; loads the data
     */
    protected void onVisible() {
        // Runs on every visible hint, so loadData can be called many times. isLoaded is not
        // checked here.
        loadData();
    }

    /**
     * When fragment invisible to use will trigger this method
     */
    protected void onInvisible() {
    }

    /**
     * Using subclass implement for supporting fragment load different layouts
     */
    protected abstract void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


}

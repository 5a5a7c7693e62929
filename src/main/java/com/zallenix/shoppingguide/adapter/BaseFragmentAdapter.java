/*
 * Serves a ViewPager its pages from two parallel lists set together by setData: getItem and
 * getCount read the fragment list, and getPageTitle reads the title list at the same position.
 */
package com.zallenix.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their titles. As a FragmentPagerAdapter it tells each page through
 * setUserVisibleHint whether it is the shown one.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager);
    }

    /**
     * Both lists are kept as given, not copied. The titles list needs at least as many entries as
     * the fragments list, or getPageTitle fails for the later pages.
     */
    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

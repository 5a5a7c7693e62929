/*
 * Builds the index: six pages from the index_tab_name array in a HackyViewPager joined to the
 * bottom CustomTabLayout. onKeyDown picks a static key method by the pager's current item. It
 * passes the key on to FragmentActivity only when that method returns false; page 1 and any
 * unknown position have no such method.
 */
package com.zallenix.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.adapter.BaseFragmentAdapter;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.zallenix.shoppingguide.ui.widget.HackyViewPager;
import com.zallenix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.zallenix.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.Arrays;
import java.util.List;

/**
 * The program's start: the six index tabs in a pager with the tab bar below. A key goes first to
 * the shown tab's key method; what that leaves goes to the activity (back finishes it).
 */
public class IndexActivity extends FragmentActivity {

    /**
     * Kept as a field because onKeyDown reads the shown page from it.
     */
    private HackyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager_index);
        // The array needs at least six entries, as tabNames[5] is read; entry i titles page i.
        String[] tabNames = getResources().getStringArray(R.array.index_tab_name);
        // This order fixes the positions onKeyDown switches on: 0 today news, 1 nine-nine, 2 ddq,
        // 3 broadcast, 4 shop car, 5 personal.
        List<BaseFragment> fragments = Arrays.asList(IndexTodayNewsFragment.newInstance(tabNames[0]),
                IndexNineNineFragment.newInstance(tabNames[1]), new IndexDdqFragment(), new IndexBroadcastFragment(),
                new IndexShopCarFragment(), IndexPersonalFragment.newInstance(tabNames[5]));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(Arrays.asList(tabNames), fragments);
        viewPager.setAdapter(adapter);
        ((CustomTabLayout) findViewById(R.id.tab_index)).setViewPager(viewPager, TabItem.of(Arrays.asList(tabNames)));
    }

    /**
     * For example, back on page 3: if IndexBroadcastFragment.shouldHandleKey returns true, this
     * returns true and the activity stays open. If it returns false, super.onKeyDown handles back
     * and finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        switch (viewPager.getCurrentItem()) {
            case 0:
                handled = IndexTodayNewsFragment.handleBackKey(keyCode, event);
                break;
            case 2:
                handled = IndexDdqFragment.shouldHandleKey(keyCode, event);
                break;
            case 3:
                handled = IndexBroadcastFragment.shouldHandleKey(keyCode, event);
                break;
            case 4:
                handled = IndexShopCarFragment.handleBackKey(keyCode, event);
                break;
            case 5:
                handled = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            // Page 1 has no key method, so its keys go straight to the activity.
            default:
                handled = false;
                break;
        }
        return handled || super.onKeyDown(keyCode, event);
    }
}

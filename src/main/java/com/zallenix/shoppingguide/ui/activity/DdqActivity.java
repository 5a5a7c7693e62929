/*
 * Builds the ddq screen from two DdqGoodsListFragment pages, typeTag 0 then 1, titled from the
 * ddq_tab_name array and joined to a CustomTabLayout. onCreate stores the float views in static
 * fields. Their static getters let the list fragments reach those views without a reference to the
 * activity. onDestroy sets the fields back to null, so the getters return null before onCreate and
 * after onDestroy.
 */
package com.zallenix.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.adapter.BaseFragmentAdapter;
import com.zallenix.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.zallenix.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.Arrays;
import java.util.List;

/**
 * The ddq goods: running (typeTag 0) and coming (1) as two pages, with the float views that both
 * lists share (held until the activity is destroyed).
 */
public class DdqActivity extends FragmentActivity {

    /**
     * Static, so one set is shared by every instance: a second DdqActivity's onCreate replaces
     * them, and any instance's onDestroy clears them for all.
     */
    private static RelativeLayout floatButtonLayout;
    private static LinearLayout floatNumLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout toTopLayout;

    public static RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing and return null.
        setContentView(R.layout.activity_ddq);
        floatButtonLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        // Entry i of the array titles page i, so its order must follow the pages: running first,
        // then coming.
        String[] tabNames = getResources().getStringArray(R.array.ddq_tab_name);
        List<BaseFragment> fragments = Arrays.<BaseFragment>asList(DdqGoodsListFragment.newInstance(0), DdqGoodsListFragment.newInstance(1));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(Arrays.asList(tabNames), fragments);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((CustomTabLayout) findViewById(R.id.custom_smart_text_tab)).setViewPager(viewPager, TabItem.of(Arrays.asList(tabNames)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static references keeps the destroyed activity's views from staying
        // reachable through the class.
        floatButtonLayout = null;
        floatNumLayout = null;
        currentNumText = null;
        totalNumText = null;
        toTopLayout = null;
    }
}

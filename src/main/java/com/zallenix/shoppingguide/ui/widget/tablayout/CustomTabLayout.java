/*
 * setViewPager rebuilds the row from TabItems: one TextView per title, whose click moves the pager
 * there without animation. One page listener, kept across calls, moves the selected state as pages
 * change. So setViewPager can run again on the same pager, as each today-tab reload does, without
 * stacking listeners.
 */
package com.zallenix.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.util.DensityUtil;

import java.util.List;

/**
 * A row of tabs over a ViewPager: one tab a title, a click shows that page, and the shown page's
 * tab is marked (selected). Scrolls sideways when the tabs don't fit.
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            markTab(position);
        }
    };

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the row to full width when the tabs are narrower, so their
        // weight of 1 spreads them evenly.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager, List<TabItem> items) {
        tabs.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            // 8 dp on each side; at density 2.0 that is (int) (8 * 2.0 + 0.5) = 16 px.
            int padding = DensityUtil.dpToPx(getContext(), 8);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position, false);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Removing first keeps a single registration when the same pager is passed again.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        // onPageSelected doesn't fire for the page already shown, so its tab is marked here; a
        // position outside the tabs marks none.
        markTab(viewPager.getCurrentItem());
    }

    private void markTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
    }
}

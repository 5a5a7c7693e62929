package com.zallenix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.activity.GoodsSearchActivity;
import com.zallenix.shoppingguide.ui.activity.IndexActivity;
import com.zallenix.shoppingguide.ui.fragment.NineNineListFragment;
import com.zallenix.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.zallenix.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The today tab's pages, tabs, pop grid and search, and the 9.9 tab's two list pages.
 */
public class TodayAndNineTabsTest extends AppTestCase {

    private static IndexTodayNewsFragment todayTab(IndexActivity activity) {
        IndexTodayNewsFragment today = fragments(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class).get(0);
        await(() -> today.getViewPager().getAdapter() != null);
        return today;
    }

    private static List<String> tabTitles(View tabLayout) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) tabLayout).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theTodayTabShowsTheHintAndATabForNewArrivalsAndEachCategory() {
        IndexTodayNewsFragment today = todayTab(startIndex(0));
        assertEquals("搜索商品名称，领券省钱", today.getHotSearchText().getText().toString());
        assertEquals(List.of("今日上新", "C1", "C2"), tabTitles(today.getTabLayout()));
        clickTab(today.getTabLayout(), 2);
        assertEquals(2, today.getViewPager().getCurrentItem());
        assertTrue(((ViewGroup) today.getTabLayout().getChildAt(0)).getChildAt(2).isSelected());
    }

    @Test
    public void pagesShownAgainAfterTheirViewsWereDroppedLoadInTheirNewViews() {
        IndexActivity activity = startIndex(0);
        IndexTodayNewsFragment today = todayTab(activity);
        TodayNewsArrivalFragment arrivals = fragments(today.getChildFragmentManager(), TodayNewsArrivalFragment.class).get(0);
        clickTab(today.getTabLayout(), 2);
        clickTab(today.getTabLayout(), 0);
        await(() -> shownTexts(arrivals.getRecyclerView()).contains("new-1"));
        clickTab(today.getTabLayout(), 2);
        TodayCategoryFragment category = fragments(today.getChildFragmentManager(), TodayCategoryFragment.class).get(1);
        await(() -> shownTexts(category.getRecyclerView()).contains("category2-1"));

        clickTab(activity.findViewById(R.id.tab_index), 3);
        assertNull(IndexTodayNewsFragment.getRelativeFloatBtn());
        clickTab(activity.findViewById(R.id.tab_index), 0);
        assertSame(activity.findViewById(R.id.relative_float_btn), IndexTodayNewsFragment.getRelativeFloatBtn());
    }

    @Test
    public void refreshingTheNewArrivalsReloadsTheWholeTodayTab() throws Exception {
        IndexTodayNewsFragment today = todayTab(startIndex(0));
        TodayNewsArrivalFragment arrivals = fragments(today.getChildFragmentManager(), TodayNewsArrivalFragment.class).get(0);
        await(() -> shownTexts(arrivals.getRecyclerView()).contains("new-1"));
        writeData(testData().replace("new-1\t", "renamed\t") + "category\t3\tC3\tc3.jpg\n");
        arrivals.onRefresh();
        await(() -> tabTitles(today.getTabLayout()).contains("C3") && shownTexts(arrivals.getRecyclerView()).contains("renamed"));
        assertEquals(4, today.getViewPager().getAdapter().getCount());
    }

    @Test
    public void thePopGridPicksAPageAndBackClosesAnOpenPopFirst() {
        IndexActivity activity = startIndex(0);
        IndexTodayNewsFragment today = todayTab(activity);
        View pop = activity.findViewById(R.id.layout_today_pop);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        idle(500);
        assertTrue(pop.isShown());
        GridView grid = today.getDeployGrid();
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("C2", grid.getAdapter().getItem(2));
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        idle(500);
        assertEquals(2, today.getViewPager().getCurrentItem());
        assertFalse(pop.isShown());

        activity.findViewById(R.id.linear_today_deploy).performClick();
        idle(500);
        pressBack(activity);
        idle(500);
        assertFalse(pop.isShown());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        idle(500);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSearchOpensTheSearchScreen() {
        IndexActivity activity = startIndex(0);
        activity.findViewById(R.id.linear_title_today_search).performClick();
        assertEquals(GoodsSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheServerDownTheErrorLayoutShowsAndItsButtonBringsThePages() throws Exception {
        server.stop();
        IndexActivity activity = startIndex(0);
        IndexTodayNewsFragment today = fragments(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class).get(0);
        await(() -> today.getErrorReloadLayout().getVisibility() == View.VISIBLE);
        server = api.ApiServer.start(PORT, dataFile.getPath());
        today.getErrorReloadLayout().findViewById(R.id.btn_error_reload).performClick();
        await(() -> today.getViewPager().getAdapter() != null);
        assertEquals(View.GONE, today.getErrorReloadLayout().getVisibility());
        assertEquals(List.of("今日上新", "C1", "C2"), tabTitles(today.getTabLayout()));
    }

    @Test
    public void theNineTabShowsItsTwoTabsEachWithItsGoods() {
        IndexActivity activity = startIndex(1);
        IndexNineNineFragment nine = fragments(activity.getSupportFragmentManager(), IndexNineNineFragment.class).get(0);
        View tabLayout = nine.getView().findViewById(R.id.custom_smart_text_tab);
        assertEquals(List.of("9.9包邮", "19.9特惠"), tabTitles(tabLayout));
        List<NineNineListFragment> lists = fragments(nine.getChildFragmentManager(), NineNineListFragment.class);
        await(() -> shownTexts(lists.get(0).getRecyclerView()).contains("nine9.9包邮-1"));
        clickTab(tabLayout, 1);
        await(() -> shownTexts(lists.get(1).getRecyclerView()).contains("nine19.9特惠-1"));

        clickTab(activity.findViewById(R.id.tab_index), 3);
        clickTab(activity.findViewById(R.id.tab_index), 1);
        assertEquals(List.of("9.9包邮", "19.9特惠"), tabTitles(nine.getView().findViewById(R.id.custom_smart_text_tab)));
        assertEquals(2, ((ViewPager) nine.getView().findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}

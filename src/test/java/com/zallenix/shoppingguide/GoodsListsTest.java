/*
 * Starts a real IndexActivity or DdqActivity under Robolectric and finds each list's fragment
 * through the fragment managers. It judges the lists by the texts shown on screen, using await
 * until they appear. The expected numbers come from AppTestCase.testData, twelve goods per list;
 * some tests rewrite the data file or stop the server first.
 */
package com.zallenix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.zallenix.shoppingguide.adapter.holder.ForecastGoodsListLinearVH;
import com.zallenix.shoppingguide.adapter.holder.SnapUpGoodsListLinearVH;
import com.zallenix.shoppingguide.ui.activity.DdqActivity;
import com.zallenix.shoppingguide.ui.activity.IndexActivity;
import com.zallenix.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.zallenix.shoppingguide.ui.fragment.NineNineListFragment;
import com.zallenix.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.zallenix.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.zallenix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * The four goods lists through their fragments, presenters and the API stand-in.
 */
public class GoodsListsTest extends AppTestCase {

    /**
     * Trims each text with strip so padded labels compare equal; rows scrolled out of view give no
     * text.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new java.util.ArrayList<>();
        for (String text : shownTexts(list)) {
            texts.add(text.strip());
        }
        return texts;
    }

    private static void awaitGoods(RecyclerView list, String title) {
        await(() -> texts(list).contains(title));
    }

    /**
     * Waits for goods 1 of the first nine list key, so the first page has loaded.
     */
    private static NineNineListFragment nineList(IndexActivity activity) {
        IndexNineNineFragment tab = fragments(activity.getSupportFragmentManager(), IndexNineNineFragment.class).get(0);
        NineNineListFragment list = fragments(tab.getChildFragmentManager(), NineNineListFragment.class).get(0);
        awaitGoods(list.getRecyclerView(), "nine9.9包邮-1");
        return list;
    }

    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(100);
    }

    @Test
    public void newArrivalsShowBannerThenGoodsAndTheBannerOpensItsLink() {
        IndexActivity activity = startIndex(0);
        IndexTodayNewsFragment today = fragments(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class).get(0);
        RecyclerView list = fragments(today.getChildFragmentManager(), TodayNewsArrivalFragment.class).get(0).getRecyclerView();
        awaitGoods(list, "new-1");
        List<String> texts = texts(list);
        // Goods 1 has price 100 - 1 + 0.5 = 99.5, coupon 1 and sales 10; the eight texts from its
        // title on are that row, in order.
        int first = texts.indexOf("new-1");
        assertEquals(List.of("new-1", "新品", "¥", "99.5", "1", "元券", "已售", "10"), texts.subList(first, first + 8));

        View banner = list.findViewHolderForAdapterPosition(0).itemView;
        await(() -> banner.findViewById(R.id.img_new_banner) != null);
        banner.findViewById(R.id.img_new_banner).performClick();
        // The click's intent is read from the shadow: a view action on the first banner's link.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost/b1", opened.getDataString());
    }

    @Test
    public void categoryListShowsItsGoodsAndItsTwoOrderGroupsSortAlike() {
        IndexActivity activity = startIndex(0);
        IndexTodayNewsFragment today = fragments(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class).get(0);
        // The today pager gets its adapter only after the category answer arrives; tab 1 is then
        // C1, as tab 0 is new arrivals.
        await(() -> today.getViewPager().getAdapter() != null);
        clickTab(today.getTabLayout(), 1);
        await(() -> fragments(today.getChildFragmentManager(), TodayCategoryFragment.class).size() > 0);
        TodayCategoryFragment category = fragments(today.getChildFragmentManager(), TodayCategoryFragment.class).get(0);
        RecyclerView list = category.getRecyclerView();
        awaitGoods(list, "category1-1");
        // At the top the fragment's own order layout stays hidden; the group in view is the header
        // row's, at adapter position 1.
        assertEquals(View.GONE, category.getOrderLayout().getVisibility());

        RadioGroup headerGroup = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rgp_goods_list_order_by);
        // category1-12 has the lowest price, 100 - 12 + 0.5 = 88.5, so it shows after the price
        // order; the fragment's own group then holds the same choice.
        headerGroup.findViewById(R.id.rbt_order_by_price).performClick();
        awaitGoods(list, "category1-12");
        assertEquals(R.id.rbt_order_by_price, category.getRadioGroup().getCheckedRadioButtonId());

        // The other way round: a choice in the fragment's group shows in the header's group, and
        // goods 1 comes back into view.
        category.getRadioGroup().findViewById(R.id.rbt_order_by_average).performClick();
        awaitGoods(list, "category1-1");
        assertEquals(R.id.rbt_order_by_average, headerGroup.getCheckedRadioButtonId());
    }

    @Test
    public void nineListShowsItsTabsGoodsAndReachingTheFooterLoadsTheNextPageUntilNoMore() {
        RecyclerView list = nineList(startIndex(1)).getRecyclerView();
        // Only the first nine tab's goods are listed, none of the second key's.
        assertFalse(texts(list).contains("nine19.9特惠-1"));
        scrollToEnd(list);
        // 13 rows: the twelve goods and the footer that the next check reads.
        await(() -> list.getAdapter().getItemCount() == 13);
        scrollToEnd(list);
        assertTrue(texts(list).containsAll(List.of("nine9.9包邮-12", "已无更多加载")));
    }

    @Test
    public void ddqListsShowRunningAndComingGoods() {
        DdqActivity activity = Robolectric.buildActivity(DdqActivity.class).setup().get();
        // Both pages' fragments sit in the activity's manager in the order added: typeTag 0
        // running, then 1 coming.
        List<DdqGoodsListFragment> lists = fragments(activity.getSupportFragmentManager(), DdqGoodsListFragment.class);
        RecyclerView running = lists.get(0).getRecyclerView();
        awaitGoods(running, "ddq0-1");
        assertTrue(running.findViewHolderForAdapterPosition(0) instanceof SnapUpGoodsListLinearVH);

        clickTab(activity.findViewById(R.id.custom_smart_text_tab), 1);
        RecyclerView coming = lists.get(1).getRecyclerView();
        awaitGoods(coming, "ddq1-1");
        assertTrue(coming.findViewHolderForAdapterPosition(0) instanceof ForecastGoodsListLinearVH);
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyViewAndAOnePageListEndsInTheFixedFooter() throws Exception {
        // Drops every ddq goods row and adds three under key ddq 1, so the running list gets none
        // and the coming list three.
        writeData(testData().replaceAll("goods\tddq[^\n]*\n", "") + goods("ddq\t1", 3));
        DdqActivity activity = Robolectric.buildActivity(DdqActivity.class).setup().get();
        List<DdqGoodsListFragment> lists = fragments(activity.getSupportFragmentManager(), DdqGoodsListFragment.class);
        await(() -> lists.get(0).getEmptyLayout().getVisibility() == View.VISIBLE);

        clickTab(activity.findViewById(R.id.custom_smart_text_tab), 1);
        RecyclerView coming = lists.get(1).getRecyclerView();
        // Four rows: the three goods and the fixed footer at position 3.
        await(() -> coming.getAdapter() != null && coming.getAdapter().getItemCount() == 4);
        idle(100);
        assertEquals(View.GONE, lists.get(1).getEmptyLayout().getVisibility());
        assertTrue(coming.findViewHolderForAdapterPosition(3) instanceof FixFooterViewHolder);
    }

    @Test
    public void aFailedLoadShowsTheErrorLayoutWhoseButtonLoadsAgain() throws Exception {
        // With the server stopped before start, the first load fails, and the loading layout must
        // be hidden under the error layout.
        server.stop();
        IndexActivity activity = startIndex(1);
        IndexNineNineFragment tab = fragments(activity.getSupportFragmentManager(), IndexNineNineFragment.class).get(0);
        NineNineListFragment list = fragments(tab.getChildFragmentManager(), NineNineListFragment.class).get(0);
        await(() -> list.getErrorReloadLayout().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getLoadingLayout().getVisibility());

        server = api.ApiServer.start(PORT, dataFile.getPath());
        list.getReloadButton().performClick();
        awaitGoods(list.getRecyclerView(), "nine9.9包邮-1");
        assertEquals(View.GONE, list.getErrorReloadLayout().getVisibility());
    }

    @Test
    public void aFailedNextPageShowsTheNetworkErrorInTheFooter() {
        RecyclerView list = nineList(startIndex(1)).getRecyclerView();
        // Stopped after the first page, so only the next-page request fails; the footer shows the
        // network-error text and goods 12 never arrives.
        server.stop();
        scrollToEnd(list);
        await(() -> texts(list).contains("网络似乎不太顺畅,请检查网络"));
        assertFalse(texts(list).contains("nine9.9包邮-12"));
    }

    @Test
    public void pullToRefreshLoadsTheFirstPageAgainAndStopsTheSwipe() throws Exception {
        NineNineListFragment fragment = nineList(startIndex(1));
        // Renames goods 1 of the first nine list; the server reads the file on each request, so
        // the next request sees it.
        writeData(testData().replace("nine9.9包邮-1\t", "renamed\t"));
        View swipe = fragment.getSwipeLayout();
        long time = SystemClock.uptimeMillis();
        // Down at y 50, nine moves 30 px apart, up at y 350: a 300 px downward drag over 100 ms of
        // event time.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, action, 100, 50 + i * 30, 0));
        }
        // Refreshing right after the gesture, before the answer runs on the looper; it stops once
        // the renamed goods show.
        assertTrue(fragment.getSwipeLayout().isRefreshing());
        awaitGoods(fragment.getRecyclerView(), "renamed");
        assertFalse(fragment.getSwipeLayout().isRefreshing());
    }

    @Test
    public void scrollingDownShowsTheFloatCounterAndToTopGoesBackUp() {
        NineNineListFragment fragment = nineList(startIndex(1));
        RecyclerView list = fragment.getRecyclerView();
        // 2000 px down shows the float button; its total is 12, the goods count, and its current
        // number has moved past 1.
        list.scrollBy(0, 2000);
        idle(100);
        assertEquals(View.VISIBLE, fragment.getFloatButtonLayout().getVisibility());
        assertEquals("12", fragment.getTotalNumText().getText().toString());
        assertTrue(Integer.parseInt(fragment.getCurrentNumText().getText().toString()) > 1);

        fragment.getToTopLayout().performClick();
        idle(100);
        assertEquals(0, fragment.getLayoutManager().findFirstVisibleItemPosition());
        assertEquals(View.GONE, fragment.getFloatButtonLayout().getVisibility());
    }
}

package com.zallenix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;

/**
 * The program's start: the launcher's six tabs, and the back key through the shown tab's key
 * method.
 */
public class StartTest extends AppTestCase {

    @Test
    public void theLauncherShowsEachOfItsSixTabsAndBackOnThePersonalTabFinishesIt() {
        IndexActivity activity = startIndex(0);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_index)).getChildAt(0);
        String[] names = {"今日上新", "9.9包邮", "咚咚抢", "直播", "购物车", "我的"};
        ViewPager pager = activity.findViewById(R.id.viewpager_index);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            clickTab(activity.findViewById(R.id.tab_index), i);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
        }
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherKeysOnTheDdqTabAreConsumedAndBackOnTheNineTabFinishes() {
        IndexActivity activity = startIndex(2);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(activity.isFinishing());
        clickTab(activity.findViewById(R.id.tab_index), 1);
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}

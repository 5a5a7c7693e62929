package com.zallenix.shoppingguide;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.activity.DdqActivity;
import com.zallenix.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import api.ApiServer;

/**
 * The program's start under Robolectric: the API stand-in of stubs/ on its own data file (or
 * -Ddata=FILE), then the launcher activity (or -Dactivity=ddq); shows tab -Dtab=N (0, the today
 * tab, by default) and prints the texts that the screen holds. Not one of the tests: the README
 * names its command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen extends AppTestCase {

    @Override
    public void startServer() throws IOException {
        server = ApiServer.start(PORT, System.getProperty("data", "stubs/api/api-data.tsv"));
    }

    @Test
    public void show() {
        Class<? extends Activity> start = "ddq".equals(System.getProperty("activity")) ? DdqActivity.class : IndexActivity.class;
        Activity activity = Robolectric.buildActivity(start).setup().get();
        ViewPager pager = activity.findViewById(start == IndexActivity.class ? R.id.viewpager_index : R.id.viewpager);
        pager.setCurrentItem(Integer.getInteger("tab", 0), false);
        idle(300);
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
        System.out.println("== " + activity.getClass().getSimpleName() + ", tab " + pager.getCurrentItem());
        for (String text : shownTexts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}

package com.zallenix.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.activity.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiServer;

/**
 * Runs each test with the API stand-in of stubs/ on the port of the app's api_base_url, serving a
 * data file of the test's own, and lets the main looper and its clock run while the app's
 * requests are answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public abstract class AppTestCase {

    protected static final int PORT = 18089;
    protected ApiServer server;
    protected File dataFile;

    @Before
    public void startServer() throws IOException {
        dataFile = File.createTempFile("api-data", ".tsv");
        dataFile.deleteOnExit();
        writeData(testData());
        server = ApiServer.start(PORT, dataFile.getPath());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The server reads its file at each request, so a new text takes effect at once. */
    protected void writeData(String data) throws IOException {
        Files.write(dataFile.toPath(), data.getBytes(StandardCharsets.UTF_8));
    }

    /** A version, two banners, two categories, and twelve goods (two pages) for each list. */
    protected static String testData() {
        StringBuilder data = new StringBuilder("version\t1\t1.0\thttp://localhost/app.apk\n"
                + "banner\tb1.jpg\thttp://localhost/b1\nbanner\tb2.jpg\thttp://localhost/b2\n"
                + "category\t1\tC1\tc1.jpg\ncategory\t2\tC2\tc2.jpg\n");
        for (String list : new String[] {"new\t", "nine\t9.9包邮", "nine\t19.9特惠", "ddq\t0", "ddq\t1", "category\t1", "category\t2"}) {
            data.append(goods(list, 12));
        }
        return data.toString();
    }

    /** Goods "LISTKEY-i": price 100 - i + 0.5, coupon i, sales 10 i. */
    protected static String goods(String listAndKey, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            rows.append("goods\t").append(listAndKey).append('\t').append(listAndKey.replace("\t", "")).append('-').append(i)
                    .append('\t').append(100 - i).append(".5\t").append(i).append('\t').append(i * 10).append("\t0\t0\t\t2026-12-").append(10 + i).append('\n');
        }
        return rows.toString();
    }

    /** Runs the main looper, its clock moving, until the condition holds (at most ten seconds). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for this long of its clock. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static IndexActivity startIndex(int tab) {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        clickTab(activity.findViewById(R.id.tab_index), tab);
        return activity;
    }

    protected static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Clicks a tab of a CustomTabLayout. */
    protected static void clickTab(View tabLayout, int tab) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(tab).performClick();
        idle(300);
    }

    /** The fragments of this type that the manager holds, in the order they were added. */
    protected static <T extends Fragment> List<T> fragments(FragmentManager manager, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
        }
        return found;
    }

    /** The texts of the text views that show on the screen, top to bottom. */
    protected static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

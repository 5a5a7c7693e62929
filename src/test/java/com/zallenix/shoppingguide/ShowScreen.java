package com.zallenix.shoppingguide;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.activity.DdqActivity;
import com.zallenix.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric: the API stand-in of stubs/ (-Ddata=FILE for another
 * data file), then the launcher activity (or -Dactivity=ddq), shows tab -Dtab=N (0, the today
 * tab, by default) and prints the texts that the screen holds.
 * mvn -q test -Dtest=ShowScreen -Dsurefire.failIfNoSpecifiedTests=false [-Dtab=N]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ShowScreen extends AppTestCase {

    @Override
    protected void writeData(String data) throws java.io.IOException {
        super.writeData(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("data", "stubs/api/api-data.tsv"))), "UTF-8"));
    }

    @Test
    public void show() {
        Class<? extends Activity> start = "ddq".equals(System.getProperty("activity")) ? DdqActivity.class : IndexActivity.class;
        Activity activity = Robolectric.buildActivity(start).setup().get();
        ViewPager pager = activity.findViewById(start == IndexActivity.class ? R.id.viewpager_index : R.id.viewpager);
        pager.setCurrentItem(Integer.getInteger("tab", 0), false);
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
        System.out.println("== " + activity.getClass().getSimpleName() + ", tab " + pager.getCurrentItem());
        for (String text : shownTexts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        if (System.getProperty("png") != null) try {
            android.view.View root = activity.getWindow().getDecorView();
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(b));
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(System.getProperty("png")));
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}

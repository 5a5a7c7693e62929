/*
 * Drives the personal tab of the index screen by its clicks and checks what it shows or starts:
 * the cache size before and after clearing, the version name, the update check against the
 * server's version row, the address of each of its eight rows, and sharing. Each test opens the
 * index at tab 5 through startIndex.
 */
package com.zallenix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.format.Formatter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The personal tab: its info, its cache, the update check, sharing and its eight pages.
 */
public class PersonalTabTest extends AppTestCase {

    @Test
    public void theTabShowsTheCacheSizeAndVersionAndClearingEmptiesTheCache() throws Exception {
        // Clearing first makes the zero checked next independent of what the cache directory held
        // at start.
        IndexActivity activity = startIndex(5);
        TextView size = activity.findViewById(R.id.tv_personal_cache_size);
        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        assertEquals(Formatter.formatFileSize(activity, 0), size.getText().toString());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_personal_version_name)).getText().toString());
        // The file sits in a subfolder, so the exists check below shows that clearing removes
        // folders too, not only files.
        File cached = new File(activity.getCacheDir(), "dir/file");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2000]);
        // Leaving for tab 4 and coming back makes the tab read the size again, now 2000 bytes as
        // Formatter formats them.
        clickTab(activity.findViewById(R.id.tab_index), 4);
        clickTab(activity.findViewById(R.id.tab_index), 5);
        assertEquals(Formatter.formatFileSize(activity, 2000), size.getText().toString());

        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        assertEquals(Formatter.formatFileSize(activity, 0), size.getText().toString());
        assertFalse(cached.getParentFile().exists());

        clickTab(activity.findViewById(R.id.tab_index), 0);
        clickTab(activity.findViewById(R.id.tab_index), 5);
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_personal_version_name)).getText().toString());
    }

    @Test
    public void updateSaysThisIsTheNewestOrOpensTheNewerVersionsLink() throws Exception {
        // The data file's version row is version 1 named 1.0, so no newer version is found: a
        // toast and no started activity.
        IndexActivity activity = startIndex(5);
        activity.findViewById(R.id.linear_personal_update).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The server reads its file at each request, so version 2 makes the next click start an
        // activity whose data is the row's link.
        writeData(testData().replace("version\t1\t1.0\thttp://localhost/app.apk", "version\t2\t1.1\thttp://localhost/new.apk"));
        activity.findViewById(R.id.linear_personal_update).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("http://localhost/new.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachRowOpensItsOwnAddressAndShareStartsAShareIntent() {
        IndexActivity activity = startIndex(5);
        // Personal rows first, then trade rows, in the order of the two string arrays joined
        // below, so each row is matched to its own address.
        int[] rows = {R.id.linear_personal_foot, R.id.linear_personal_suggestion, R.id.linear_personal_service, R.id.linear_personal_about_us,
                R.id.linear_to_mycar, R.id.linear_to_myorder, R.id.linear_to_logistics, R.id.linear_to_after_sale};
        List<String> opened = new ArrayList<>();
        for (int row : rows) {
            activity.findViewById(row).performClick();
            opened.add(shadowOf(activity).getNextStartedActivity().getDataString());
        }
        List<String> expected = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.personal_page_urls)));
        expected.addAll(Arrays.asList(activity.getResources().getStringArray(R.array.trade_page_urls)));
        assertEquals(expected, opened);

        activity.findViewById(R.id.linear_personal_share).performClick();
        // The started intent wraps the send intent under EXTRA_INTENT, so the action and text are
        // read from the inner one.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}

package com.zallenix.shoppingguide.ui.widget.tablayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a CustomTabLayout.
 */
public class TabItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One tab a title, in the titles' order.
     */
    public static List<TabItem> of(List<String> titles) {
        List<TabItem> items = new ArrayList<>();
        for (String title : titles) {
            TabItem item = new TabItem();
            item.setTitle(title);
            items.add(item);
        }
        return items;
    }
}

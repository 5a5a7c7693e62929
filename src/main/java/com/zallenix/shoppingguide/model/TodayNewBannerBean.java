package com.zallenix.shoppingguide.model;

import org.json.JSONObject;

/**
 * One banner of the new-arrivals list: its picture and the link that its click opens.
 */
public class TodayNewBannerBean {

    private final String image;
    private final String link;

    public TodayNewBannerBean(JSONObject json) {
        image = json.optString("image");
        link = json.optString("link");
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}

/*
 * Reads one goods object of a list answer into read-only fields, once, in the constructor; the
 * getters only return those fields.
 */
package com.zallenix.shoppingguide.model;

import org.json.JSONObject;

/**
 * One goods of a list, as the API server sends it.
 */
public class GoodsNormalBean {

    private final String image;
    private final String title;
    private final double price;
    private final double coupon_value;
    private final int is_new;
    private final int is_tmall;
    private final String sell_num;

    public GoodsNormalBean(JSONObject json) {
        // Missing keys do not throw: strings become empty, price, coupon_value, is_new and
        // is_tmall become 0, and sell_num stays a string as sent.
        image = json.optString("image");
        title = json.optString("title");
        price = json.optDouble("price", 0);
        coupon_value = json.optDouble("coupon_value", 0);
        is_new = json.optInt("is_new");
        is_tmall = json.optInt("is_tmall");
        sell_num = json.optString("sell_num");
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public String getSell_num() {
        return sell_num;
    }
}

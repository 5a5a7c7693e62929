package com.zallenix.shoppingguide.util;

/**
 * The address that a picture is loaded from. Type 40001 is a goods picture, 40003 a banner or
 * category picture; both are completed alike: a missing address becomes "" and an address
 * without a scheme ("//host/pic.jpg") gets "http:".
 */
public class ImageUrlBuilder {

    public static String build(String url, int type) {
        if (url == null) {
            return "";
        }
        return url.startsWith("//") ? "http:" + url : url;
    }
}

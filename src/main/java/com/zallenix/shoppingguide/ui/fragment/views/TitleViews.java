/*
 * Exposes the host activity and four widgets of a page: the cache size and version name texts, the
 * version row and the top logo image.
 */
package com.zallenix.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface TitleViews  {
    Activity getHostActivity();

    TextView getCacheSizeText();

    TextView getVersionNameText();

    LinearLayout getVersionNameLayout();

    ImageView getTopLogoImage();

}

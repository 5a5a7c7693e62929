package com.zallenix.shoppingguide.ui.widget;

import android.content.Context;
import android.widget.ImageView;
import android.util.AttributeSet;

/**
 * The round user picture of the broadcast tab.
 */
public class AvaterCircleImageView extends ImageView {

    public AvaterCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

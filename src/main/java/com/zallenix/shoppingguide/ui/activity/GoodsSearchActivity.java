package com.zallenix.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dataoke.shoppingguide.app458009.R;

/**
 * The search screen that the today tab's search opens: its search box (the search itself is not
 * in this code).
 */
public class GoodsSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
    }
}

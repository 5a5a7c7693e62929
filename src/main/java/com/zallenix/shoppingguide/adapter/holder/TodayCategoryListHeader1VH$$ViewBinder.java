/*
 * Fills the single header image field of TodayCategoryListHeader1VH when ButterKnife.bind runs in
 * its constructor, and nulls it on unbind.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

/**
 * TodayCategoryListHeader1VH 视图绑定
 */

public class TodayCategoryListHeader1VH$$ViewBinder<T extends TodayCategoryListHeader1VH> implements ButterKnife.ViewBinder<T> {


    /**
     * The layout id image_category_list_header1 maps to the field toCategoryDesc; a missing or
     * non-ImageView view throws.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        target.toCategoryDesc = finder.castView(finder.findRequiredView(source,
                R.id.image_category_list_header1, "field 'toCategoryDesc'"), R.id.image_category_list_header1, "field 'toCategoryDesc'");

    }

    @Override
    public void unbind(T target) {
        target.toCategoryDesc = null;
    }

}

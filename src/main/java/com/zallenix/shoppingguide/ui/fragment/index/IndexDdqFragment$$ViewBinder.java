/*
 * Binds the four views of IndexDdqFragment by id and clears them again: the two title layouts, the
 * recycler view named swipeTarget, and the swipe-to-load layout. Each view is found as required
 * and cast to its field's type, and unbind sets all four fields back to null.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

public class IndexDdqFragment$$ViewBinder<T extends com.zallenix.shoppingguide.ui.fragment.index.IndexDdqFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.linearTitleDdqToYtd = finder.castView(finder.findRequiredView(source, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'"), R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
    target.linearTitleDdqToTmr = finder.castView(finder.findRequiredView(source, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'"), R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
    target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override
  public void unbind(T target) {
    target.linearTitleDdqToYtd = null;
    target.linearTitleDdqToTmr = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
  }
}

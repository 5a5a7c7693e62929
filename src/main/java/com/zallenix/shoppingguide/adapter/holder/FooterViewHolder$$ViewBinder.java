/*
 * Binds the three views of FooterViewHolder (progress bar, prompt text and network-error image) by
 * id from the inflated footer, and unbind nulls them again; updateState relies on all three being
 * set.
 */
package com.zallenix.shoppingguide.adapter.holder;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Each view is required, so a layout lacking any of these ids fails at bind time rather than
    // later in updateState.
    target.progress = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    target.tv_load_prompt = finder.castView(finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'"), R.id.tv_load_prompt, "field 'tv_load_prompt'");
    target.image_net_error_wifi = finder.castView(finder.findRequiredView(source, R.id.image_net_error_wifi, "field 'image_net_error_wifi'"), R.id.image_net_error_wifi, "field 'image_net_error_wifi'");
  }

  @Override public void unbind(T target) {
    target.progress = null;
    target.tv_load_prompt = null;
    target.image_net_error_wifi = null;
  }
}

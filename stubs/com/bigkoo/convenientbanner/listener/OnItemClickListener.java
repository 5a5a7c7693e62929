// Stand-in for the ConvenientBanner library's OnItemClickListener, written for this project,
// with only the members the project calls.
package com.bigkoo.convenientbanner.listener;

/**
 * Callback for a click on a banner page.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}

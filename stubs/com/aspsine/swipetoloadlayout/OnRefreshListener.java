// Stand-in for the SwipeToLoadLayout library's OnRefreshListener, written for this project,
// with only the members the project calls.
package com.aspsine.swipetoloadlayout;

/**
 * Callback invoked when the user pulls a {@link SwipeToLoadLayout} far enough to refresh.
 */
public interface OnRefreshListener {

    void onRefresh();
}

// Stand-in for the ConvenientBanner library's Holder, written for this project,
// with only the members the project calls.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Creates the view of one banner page and fills it with its data item.
 *
 * @param <T> the type of the data item shown on a page
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}

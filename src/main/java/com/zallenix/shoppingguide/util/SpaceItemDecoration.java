package com.zallenix.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the goods of a list. Types 10001, 10003 and 10006 are two-column grids: a gap under
 * each goods and half a gap on the inner side of each column, none on full-width rows (headers,
 * banner, footer). Type 10010 is the linear list: a gap under each row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int type;
    private final int dp;

    public SpaceItemDecoration(int type, int dp) {
        this.type = type;
        this.dp = dp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = DensityUtil.dpToPx(parent.getContext(), dp);
        if (type == 10010) {
            outRect.bottom = space;
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) {
            return;
        }
        outRect.bottom = space;
        if (params.getSpanIndex() == 0) {
            outRect.right = space / 2;
        } else {
            outRect.left = space / 2;
        }
    }
}

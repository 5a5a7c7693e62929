/*
 * Lays out a goods list as rows in one RecyclerView. Positions below headerTypes.length are the
 * header types given to the constructor, the next ones are the goods held in goods, all shown with
 * the single goodsType holder, and the last row is always one footer. Presenters feed pages
 * through setGoods and footer states through setFooterState. A footer on screen is updated in
 * place through the RecyclerView kept by onAttachedToRecyclerView. When TYPE_BANNER is a header,
 * setBannerView must come before the first layout, since that holder wraps the given view.
 */
package com.zallenix.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.zallenix.shoppingguide.adapter.holder.FooterViewHolder;
import com.zallenix.shoppingguide.adapter.holder.ForecastGoodsListGridVH;
import com.zallenix.shoppingguide.adapter.holder.ForecastGoodsListLinearVH;
import com.zallenix.shoppingguide.adapter.holder.SnapUpGoodsListGridVH;
import com.zallenix.shoppingguide.adapter.holder.SnapUpGoodsListLinearVH;
import com.zallenix.shoppingguide.adapter.holder.TodayCategoryListHeader1VH;
import com.zallenix.shoppingguide.adapter.holder.TodayCategoryListHeader2VH;
import com.zallenix.shoppingguide.model.GoodsNormalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods lists: header rows first (a banner view, or the category picture and order rows),
 * then the goods in one holder type, then a footer row that follows the load.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types 1 to 3 are headers, 4 to 7 are goods holders, and 8 and 9 are the two footers.
     * goodsType and headerTypes must use these values, since onCreateViewHolder falls back to the
     * load footer for any other value.
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_CATEGORY_IMAGE = 2;
    public static final int TYPE_CATEGORY_ORDER = 3;
    public static final int TYPE_SNAP_GRID = 4;
    public static final int TYPE_SNAP_LINEAR = 5;
    public static final int TYPE_FORECAST_GRID = 6;
    public static final int TYPE_FORECAST_LINEAR = 7;
    public static final int TYPE_FOOTER = 8;
    public static final int TYPE_FIX_FOOTER = 9;

    private final Activity activity;
    private final int goodsType;
    /**
     * Header row types in display order; their count offsets every goods position.
     */
    private final int[] headerTypes;
    private final List<GoodsNormalBean> goods = new ArrayList<>();
    private View bannerView;
    private String categoryImage;
    private RadioGroup.OnCheckedChangeListener orderListener;
    /**
     * Button checked in the order header until setOrder gives another.
     */
    private int orderId = R.id.rbt_order_by_average;
    private int footerType = TYPE_FOOTER;
    /**
     * Last state passed to setFooterState, 0 at first; a footer bound later shows this state.
     */
    private int footerState = 0;
    private RecyclerView recyclerView;

    public GoodsListAdapter(Activity activity, int goodsType, int... headerTypes) {
        this.activity = activity;
        this.goodsType = goodsType;
        this.headerTypes = headerTypes;
    }

    public void setBannerView(View bannerView) {
        this.bannerView = bannerView;
    }

    public void setCategoryImage(String url) {
        categoryImage = url;
        // Position 0 is redrawn, so this relies on the category picture being the first header.
        notifyItemChanged(0);
    }

    public void setOrder(RadioGroup.OnCheckedChangeListener listener, int checkedId) {
        orderListener = listener;
        orderId = checkedId;
    }

    /**
     * The first page (replacing what was shown) or a further one.
     */
    public void setGoods(List<GoodsNormalBean> page, boolean firstPage) {
        if (firstPage) {
            goods.clear();
            goods.addAll(page);
            notifyDataSetChanged();
        } else {
            goods.addAll(page);
            // Inserted rows start after the headers and the goods that came before. With 2
            // headers, 20 goods and a page of 20, goods grows to 40, rows 22 to 41 are inserted,
            // and the footer moves to 42.
            notifyItemRangeInserted(headerTypes.length + goods.size() - page.size(), page.size());
        }
    }

    public int getGoodsCount() {
        return goods.size();
    }

    /**
     * A fixed footer (no prompt, no height) in place of the load footer.
     */
    public void setFixFooter(boolean fixFooter) {
        footerType = fixFooter ? TYPE_FIX_FOOTER : TYPE_FOOTER;
    }

    public int getFooterState() {
        return footerState;
    }

    /**
     * The footer's state as FooterViewHolder.updateState takes it; a shown footer follows at once.
     */
    public void setFooterState(int state) {
        footerState = state;
        // The footer is always the last position. findViewHolderForAdapterPosition gives null when
        // the footer is off screen, and then only footerState is kept for the next bind.
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(getItemCount() - 1);
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(state);
        }
    }

    /**
     * Header and footer rows take the whole width of a grid.
     */
    public GridLayoutManager.SpanSizeLookup spanSizeLookup(final int spanCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only goods rows take one span; headers and the footer fill the whole row.
                return getItemViewType(position) == goodsType ? 1 : spanCount;
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // The footer row is counted even with no goods: 2 headers and an empty list give 3 rows,
        // with the footer at position 2.
        return headerTypes.length + goods.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerTypes.length) {
            return headerTypes[position];
        }
        return position < headerTypes.length + goods.size() ? goodsType : footerType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BANNER:
                // The view set by setBannerView becomes the row itself; the anonymous subclass is
                // needed because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(bannerView) {
                };
            case TYPE_CATEGORY_IMAGE:
                return new TodayCategoryListHeader1VH(inflate(R.layout.item_category_header1, parent), activity);
            case TYPE_CATEGORY_ORDER:
                return new TodayCategoryListHeader2VH(inflate(R.layout.layout_goods_order, parent), activity);
            case TYPE_SNAP_GRID:
                return new SnapUpGoodsListGridVH(inflate(R.layout.item_snap_grid, parent), activity);
            case TYPE_SNAP_LINEAR:
                return new SnapUpGoodsListLinearVH(inflate(R.layout.item_snap_linear, parent), activity);
            case TYPE_FORECAST_GRID:
                return new ForecastGoodsListGridVH(inflate(R.layout.item_forecast_grid, parent), activity);
            case TYPE_FORECAST_LINEAR:
                return new ForecastGoodsListLinearVH(inflate(R.layout.item_forecast_linear, parent), activity);
            case TYPE_FIX_FOOTER:
                return new FixFooterViewHolder(inflate(R.layout.item_footer, parent), activity);
            default:
                return new FooterViewHolder(inflate(R.layout.item_footer, parent), activity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Offset into goods. It is negative for headers and equals goods.size() for the footer, so
        // only the goods holders read it.
        int index = position - headerTypes.length;
        if (holder instanceof SnapUpGoodsListGridVH) {
            ((SnapUpGoodsListGridVH) holder).bindData(goods.get(index), index);
        } else if (holder instanceof SnapUpGoodsListLinearVH) {
            ((SnapUpGoodsListLinearVH) holder).bindData(goods.get(index), index);
        } else if (holder instanceof ForecastGoodsListGridVH) {
            ((ForecastGoodsListGridVH) holder).bindGoods(goods.get(index));
        } else if (holder instanceof ForecastGoodsListLinearVH) {
            ((ForecastGoodsListLinearVH) holder).bindGoods(goods.get(index));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(footerState);
        } else if (holder instanceof TodayCategoryListHeader1VH && categoryImage != null) {
            ((TodayCategoryListHeader1VH) holder).setCategoryImage(categoryImage);
        } else if (holder instanceof TodayCategoryListHeader2VH) {
            TodayCategoryListHeader2VH orderHolder = (TodayCategoryListHeader2VH) holder;
            orderHolder.showOrderLayout();
            // The listener is removed while the stored button is checked, so restoring it on a
            // rebind does not reach orderListener as if the user had picked an order.
            orderHolder.orderRadioGroup.setOnCheckedChangeListener(null);
            orderHolder.orderRadioGroup.check(orderId);
            orderHolder.orderRadioGroup.setOnCheckedChangeListener(orderListener);
        }
    }

    private View inflate(int layout, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // still supplies the layout params.
        return LayoutInflater.from(activity).inflate(layout, parent, false);
    }
}

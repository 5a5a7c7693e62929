/*
 * Copies ten views from a bound source into the matching package-private fields of an
 * IndexBroadcastFragment, and clears them again. bind looks up each id with findRequiredView and
 * passes a field description that names the field in the error if the view is absent. Every field
 * except viewCutLine also goes through castView, so the found view is cast to the field's declared
 * type. unbind sets the same ten fields to null, so the fragment holds no view once its views are
 * released.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;

public class IndexBroadcastFragment$$ViewBinder<T extends com.zallenix.shoppingguide.ui.fragment.index.IndexBroadcastFragment>
        implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the fragment's root view. Because every lookup
   * is required, a layout missing any of these ids makes bind throw rather than leave a field
   * null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // viewCutLine is declared as a plain View, so the found view is assigned without a cast.
    target.viewCutLine = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
    target.imageBac = finder.castView(finder.findRequiredView(source, R.id.image_bac, "field 'imageBac'"), R.id.image_bac, "field 'imageBac'");
    target.tvBac = finder.castView(finder.findRequiredView(source, R.id.tv_bac, "field 'tvBac'"), R.id.tv_bac, "field 'tvBac'");
    target.itemFreeNextWeekRecyclerGoodsPic = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'"), R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");
    target.linearFreeNextWeekToTaobaoDetail = finder.castView(finder.findRequiredView(source, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'"), R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");
    target.itemFreeNextWeekRecyclerGoodsName = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'"), R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");
    target.itemFreeNextWeekRecyclerGoodsVoteRank = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'"), R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");
    target.tvItemDdqOriginPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'"), R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");
    target.barProgressBar = finder.castView(finder.findRequiredView(source, R.id.bar_ProgressBar, "field 'barProgressBar'"), R.id.bar_ProgressBar, "field 'barProgressBar'");
    target.settingImgUserAvater = finder.castView(finder.findRequiredView(source, R.id.setting_img_user_avater, "field 'settingImgUserAvater'"), R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
  }

  /**
   * Nulls every field that bind sets, in the same order, so adding or removing a field in one
   * method needs the matching change in the other.
   */
  @Override
  public void unbind(T target) {
    target.viewCutLine = null;
    target.imageBac = null;
    target.tvBac = null;
    target.itemFreeNextWeekRecyclerGoodsPic = null;
    target.linearFreeNextWeekToTaobaoDetail = null;
    target.itemFreeNextWeekRecyclerGoodsName = null;
    target.itemFreeNextWeekRecyclerGoodsVoteRank = null;
    target.tvItemDdqOriginPrice = null;
    target.barProgressBar = null;
    target.settingImgUserAvater = null;
  }
}

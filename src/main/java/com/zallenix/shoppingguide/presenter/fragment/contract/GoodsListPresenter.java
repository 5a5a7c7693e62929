package com.zallenix.shoppingguide.presenter.fragment.contract;

/**
 * A goods list: updateCurrentIndex sets the float counter's current number, init sets the list
 * up, loadGoodsList loads its first page (70002, 70004) or refreshes it (70001).
 */
public interface GoodsListPresenter {
    void updateCurrentIndex(int index);

    void init();

    void loadGoodsList(int code);
}

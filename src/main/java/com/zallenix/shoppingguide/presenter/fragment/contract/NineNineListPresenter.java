package com.zallenix.shoppingguide.presenter.fragment.contract;

/**
 * The 9.9 tab's goods list.
 */
public interface NineNineListPresenter extends GoodsListPresenter {
}

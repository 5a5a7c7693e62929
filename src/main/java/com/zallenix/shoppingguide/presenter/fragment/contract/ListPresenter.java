package com.zallenix.shoppingguide.presenter.fragment.contract;

/**
 * A goods list with an order group: initListState joins its order groups.
 */
public interface ListPresenter extends NewsListPresenter {
    void initListState();
}

package com.zallenix.shoppingguide.presenter.fragment.contract;

/**
 * A goods list: setCurrentPosition sets the float counter's current number, initList sets the
 * list up, loadData loads its first page (60003, 70002) or refreshes it (70001).
 */
public interface NewsListPresenter {
    void setCurrentPosition(int position);

    void initList();

    void loadData(int code);
}

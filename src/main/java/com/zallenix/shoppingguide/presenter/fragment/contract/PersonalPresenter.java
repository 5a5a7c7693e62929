package com.zallenix.shoppingguide.presenter.fragment.contract;

/**
 * The personal tab: its info, its cache, sharing, the update check and its pages (20005 to 20008
 * personal, 30001 to 30004 trade).
 */
public interface PersonalPresenter {
    void loadPersonalInfo();

    void clearCache();

    void shareApp();

    void checkUpdate();

    void openPersonalPage(int code);

    void openTradePage(int code);
}

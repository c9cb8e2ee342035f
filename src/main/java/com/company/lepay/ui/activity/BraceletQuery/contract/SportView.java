/*
 * Sport screen hooks. Here hideRefreshing has no default body to inherit.
 */
package com.company.lepay.ui.activity.BraceletQuery.contract;

import com.company.lepay.base.BaseView2;

public interface SportView extends BaseView2 {
    void showSportLoading();

    void hideSportLoading();

    void hideRefreshing();

}

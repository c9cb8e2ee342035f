/*
 * View contract that takes a YiCoins result, or a separate error or empty-state call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.YiCoins;

/**
 * 显示获取的YiCoin
 */
public interface YiCoinsView extends BaseView2 {
    void showCoinsError();

    void showCoins(YiCoins yiCoins);

    void showCoinsEmpty();
}

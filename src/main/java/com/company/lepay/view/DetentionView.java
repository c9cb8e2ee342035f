/*
 * View contract that takes one DetentionBoardInfo object, or a separate empty-state call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.DetentionBoardInfo;

/**
 * 显示具体扣分值
 */
public interface DetentionView extends BaseView2 {
    void showDetentionBoard(DetentionBoardInfo detentionBoardInfo);

    void showDetentionEmpty();
}

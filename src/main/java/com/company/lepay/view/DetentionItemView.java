/*
 * View contract that takes either a list of DetentionItem entries or a separate empty-state call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.DetentionItem;

import java.util.List;

/**
 * 显示当天检测项目和扣分值
 */
public interface DetentionItemView extends BaseView2 {
    void showDetentionItems(List<DetentionItem> detentionItemList);
    void showDetentionItemEmpty();
}

/*
 * View contract that takes a list of SpoDayItem entries, or a call that hides them.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.SpoDayItem;

import java.util.List;

/**
 * 获取一个月的信息
 */

public interface SpoDayView extends BaseView2 {
    void showSpoDays(List<SpoDayItem> spoDayItemList);
    void hideSpoDays();
}

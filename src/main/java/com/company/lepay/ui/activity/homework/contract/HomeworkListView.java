/*
 * Callbacks the homework list presenter drives: deliver a page of homework, report a load error,
 * and end a pull-to-refresh.
 */
package com.company.lepay.ui.activity.homework.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.HomeWork;

import java.util.List;

public interface HomeworkListView extends BaseView2 {
    void showLoadError();

    void hideRefreshing();

    void showHomeworkList(List<HomeWork> data);
}

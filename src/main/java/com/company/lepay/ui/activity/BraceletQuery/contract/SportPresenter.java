package com.company.lepay.ui.activity.BraceletQuery.contract;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseView;

/**
 * The paged sport history request, on top of BaseView with SportView as its type.
 */
public interface SportPresenter extends BaseView<SportView> {
    void loadSportHistory(int pageNum, int pageSize, String time, ErrorCallback callback, Activity activity);
}

/*
 * Screen callbacks for location data. They mark the list shown, stop list loading, and show the
 * top five entries or an error.
 */
package com.company.lepay.ui.activity.BraceletQuery.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.braceletQueryLocationPositionTop5Data;

import java.util.List;

public interface LocationTop5View extends BaseView2 {
    void showLocationList();

    void hideLocationLoading();

    void showTop5Error();

    void showTop5(List<braceletQueryLocationPositionTop5Data> list);

}

/*
 * Style view contract for a StyleDetail, a list of StyleItem entries, paired loading calls, and
 * untyped errors and results.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.StyleDetail;
import com.company.lepay.model.entity.StyleItem;

import java.util.List;

public interface StyleView extends BaseView2 {
    void showStyleDetail(StyleDetail styleDetail);

    /**
     * errcode and result are declared as Object, so callers may pass any type.
     */
    void showStyleError(Object errcode);

    void showStyleResult(Object result);

    void showStyleList(List<StyleItem> styleItem);

    void showLoadingStyle();

    void hideLoadingStyle();

    /**
     * Same payload as showStyleResult, plus an int position.
     */
    void showStyleResultAt(Object result, int position);
}

/*
 * Contract for views that receive a presenter and set up their widgets.
 */
package com.company.lepay.base;

public interface BaseView<T extends BaseView2> {

    void setPresenter(T presenter);

    void initView();
}

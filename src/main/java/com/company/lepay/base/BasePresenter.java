/*
 * Keeps the view a screen hands over in both view and mView, so presenters reading either name see
 * the same object. attachView and setPresenter fill both fields, and detachView and initView set
 * both to null, so presenter code must check for null once the screen has gone.
 */
package com.company.lepay.base;

/**
 * Holds the view a screen attaches through setPresenter and drops it in initView, which the
 * screen calls when it is destroyed.
 */
public class BasePresenter<V extends BaseView2> implements BaseView<V> {

    protected V view;
    // the same view under the name some presenters read
    protected V mView;

    @Override
    public void setPresenter(V presenter) {
        view = presenter;
        mView = presenter;
    }

    public void attachView(V view) {
        setPresenter(view);
    }

    public void detachView() {
        initView();
    }

    @Override
    public void initView() {
        view = null;
        mView = null;
    }
}

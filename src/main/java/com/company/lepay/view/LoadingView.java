/*
 * View contract with a matched pair of show and hide loading calls.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

public interface LoadingView extends BaseView2{
    void showLoading();
    void hideLoading();
}

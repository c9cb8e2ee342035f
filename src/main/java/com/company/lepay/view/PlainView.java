/*
 * Marker view contract over BaseView2; ProgressPresenter is typed to it.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

public interface PlainView extends BaseView2 {
}

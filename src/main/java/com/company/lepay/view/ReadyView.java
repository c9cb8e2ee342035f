/*
 * Marker view contract over BaseView2; PresenterHolder is typed to it.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

public interface ReadyView extends BaseView2 {
}

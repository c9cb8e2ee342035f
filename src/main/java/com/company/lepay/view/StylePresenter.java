/*
 * Presenter with no methods of its own, typed through BaseView to StyleView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface StylePresenter extends BaseView<StyleView> {
}

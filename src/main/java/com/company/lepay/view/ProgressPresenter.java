/*
 * Presenter with no methods of its own, typed through BaseView to PlainView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface ProgressPresenter extends BaseView<PlainView> {

}

/*
 * Presenter with no methods of its own, typed through BaseView to AuthorizeView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface ReportPresenter extends BaseView<AuthorizeView> {

}

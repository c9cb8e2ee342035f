/*
 * Presenter with no fields or methods of its own; all its behaviour comes from BasePresenter.
 */
package com.company.lepay.presenter;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.view.ProgressPresenter;

public class CampusPresenter extends BasePresenter<PlainView> implements ProgressPresenter {


    public CampusPresenter() {

    }

}

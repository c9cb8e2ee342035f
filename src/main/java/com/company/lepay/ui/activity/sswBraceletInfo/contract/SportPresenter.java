package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView;

/**
 * Typed by SportView; declares no members beyond what BaseView gives.
 */
public interface SportPresenter extends BaseView<SportView> {


}

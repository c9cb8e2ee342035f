package com.company.lepay.ui.activity.allergyInfo.contract;

import com.company.lepay.base.BaseView;

/**
 * 过敏源业务类
 */

public interface AllergyPresenter extends
        BaseView<AllergyView> {
}

/*
 * Callbacks that a personnel filing presenter uses to deliver the loaded list, or to report that
 * loading it failed.
 */
package com.company.lepay.ui.activity.personnelFiling.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.personnelFilingItemData;

import java.util.List;

public interface PersonnelFilingView extends BaseView2 {

    public void showList(List<personnelFilingItemData> list);

    public void showError();
}

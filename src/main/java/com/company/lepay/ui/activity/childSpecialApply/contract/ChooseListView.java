/*
 * Empty view contract for the choose list; every member comes from BaseView2.
 */
package com.company.lepay.ui.activity.childSpecialApply.contract;

import com.company.lepay.base.BaseView2;

public interface ChooseListView extends BaseView2 {
}

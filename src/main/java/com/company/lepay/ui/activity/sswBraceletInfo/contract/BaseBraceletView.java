/*
 * Empty view contract that only inherits BaseView2's members, adding none.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;

public interface BaseBraceletView extends BaseView2 {
}

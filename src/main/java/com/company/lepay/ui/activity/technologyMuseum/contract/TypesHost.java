/*
 * Empty host contract typed on BaseView with TypesView.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

public interface TypesHost extends BaseView<TypesView> {
}

/*
 * Empty interface extending BaseView2, used as the type argument of RelationListView.
 */
package com.company.lepay.c.a.relation;

import com.company.lepay.base.BaseView2;

public interface RelationBaseView extends BaseView2 {
}

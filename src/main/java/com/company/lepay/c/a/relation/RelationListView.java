package com.company.lepay.c.a.relation;

import com.company.lepay.base.BaseView;

/**
 * Declares no methods of its own; every member comes from BaseView, typed with RelationBaseView.
 */
public interface RelationListView extends BaseView<RelationBaseView> {

}

package com.company.lepay.c.a.session;

import com.company.lepay.base.BaseView;

/**
 * Declares no methods of its own; every member comes from BaseView, typed with SessionBaseView.
 */
public interface SessionListView extends BaseView<SessionBaseView> {

}

/*
 * Empty interface extending BaseView2, used as the type argument of SessionListView.
 */
package com.company.lepay.c.a.session;

import com.company.lepay.base.BaseView2;

public interface SessionBaseView extends BaseView2 {
}

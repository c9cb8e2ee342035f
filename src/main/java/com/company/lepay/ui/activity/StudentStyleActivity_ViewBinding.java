/*
 * Binds the toolbar, refresh layout, list view and error layout fields of StudentStyleActivity to
 * the required views with matching ids. No click listeners are attached here. unbind sets those
 * four fields to null, and calling it again after the first time throws IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.ListView;

public class StudentStyleActivity_ViewBinding implements Unbinder {
  private StudentStyleActivity target;

  public StudentStyleActivity_ViewBinding(StudentStyleActivity target, View source) {
    this.target = target;

    // The toolbar field is bound to base_toolbar and cast to FamiliarToolbar, so the layout must
    // use that widget for this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", FamiliarToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    StudentStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the guard.
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.listView = null;
    target.error_layout = null;
  }
}

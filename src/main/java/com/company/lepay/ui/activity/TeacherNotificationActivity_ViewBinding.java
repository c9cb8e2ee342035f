/*
 * Binds TeacherNotificationActivity's toolbar, refresh layout, list view and error layout from the
 * given root view. It routes clicks on the error layout to the activity's onClick through a
 * debouncing listener. unbind releases all of these references.
 */
package com.company.lepay.ui.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.ListView;

public class TeacherNotificationActivity_ViewBinding implements Unbinder {
  private TeacherNotificationActivity target;

  /**
   * Kept so unbind can remove the click listener from the error layout.
   */
  private View errorLayoutView;

  public TeacherNotificationActivity_ViewBinding(final TeacherNotificationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source
        , R.id.base_toolbar
        , "field 'toolbar'"
        , FamiliarToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source
        , R.id.refresh_layout
        , "field 'refreshLayout'"
        , SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source
        , R.id.list_view
        , "field 'listView'"
        , ListView.class);
    // The error layout is looked up once and used both as the mErrorLayout field and as the click
    // source, hence the combined description.
    view = Utils.findRequiredView(source
        , R.id.error_layout
        , "field 'mErrorLayout' and method 'onClick'");
    target.mErrorLayout = Utils.castView(view
        , R.id.error_layout
        , "field 'mErrorLayout'"
        , EmptyLayout.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Can run only once; a second call throws IllegalStateException because target is already null.
   * It nulls the activity's view fields and removes the error layout's click listener.
   */
  @Override
  public void unbind() {
    TeacherNotificationActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.listView = null;
    target.mErrorLayout = null;

    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
  }
}

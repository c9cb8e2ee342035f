/*
 * Connects a NotificationMainRecyclerAdapter section header holder to its type name text, its
 * "more" image and its unread count badge by id. Each lookup fails immediately if a view is
 * missing or of another class. unbind clears the three fields and throws if the bindings were
 * already cleared, so it may run only once.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NotificationMainRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationMainRecyclerAdapter.ViewHolder target;

  public NotificationMainRecyclerAdapter$ViewHolder_ViewBinding(NotificationMainRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.notificationIndexTypeName = Utils.findRequiredViewAsType(source, R.id.notification_index_type_name, "field 'notificationIndexTypeName'", TextView.class);
    target.notificationIndexMore = Utils.findRequiredViewAsType(source, R.id.notification_index_more, "field 'notificationIndexMore'", ImageView.class);
    target.mUnReadBadge = Utils.findRequiredViewAsType(source, R.id.notification_read_badge, "field 'mUnReadBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationMainRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.notificationIndexTypeName = null;
    target.notificationIndexMore = null;
    target.mUnReadBadge = null;
  }
}

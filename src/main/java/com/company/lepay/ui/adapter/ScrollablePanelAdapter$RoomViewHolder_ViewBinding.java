/*
 * Binds the room column holder's name and time TextViews from its row and releases them on unbind.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.adapter.ScrollablePanelAdapter.RoomViewHolder;

public class ScrollablePanelAdapter$RoomViewHolder_ViewBinding implements Unbinder {
  private RoomViewHolder target;

  public ScrollablePanelAdapter$RoomViewHolder_ViewBinding(RoomViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_time is also used by the order cell binding, but each binding looks it up in its own
    // inflated row, so the shared id does not collide.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
  }
}

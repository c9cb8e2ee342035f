/*
 * Connects a MessageListAdapter.ViewHolder to the views of one message row. The constructor finds
 * each required view by id and stores it in the holder's fields, and unbind nulls those fields
 * again. No listeners are attached here, so unbind has only fields to clear. It throws on a second
 * call because target is already null.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Looked up without a type, so badgeRead stays a plain View and any view under that id is
    // accepted.
    target.badgeRead = Utils.findRequiredView(source, R.id.badge_read, "field 'badgeRead'");
    target.f_item = Utils.findRequiredViewAsType(source, R.id.f_item, "field 'f_item'", FrameLayout.class);
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cb_selected'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and fails here instead of clearing fields on a holder that
    // may be in use again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.badgeRead = null;
    target.f_item = null;
    target.cb_selected = null;
  }
}

/*
 * Binds the two line views and the process, reason and time text views of a
 * RefundProcessAdapter.ViewHolder by resource id, and clears them on unbind. The line views are
 * looked up as plain View because the adapter only changes their visibility. The text lookups also
 * check the TextView type, and a second unbind throws IllegalStateException.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class RefundProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundProcessAdapter.ViewHolder target;

  public RefundProcessAdapter$ViewHolder_ViewBinding(RefundProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
  }

  @Override
  public void unbind() {
    RefundProcessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvProcess = null;
    target.tvReason = null;
    target.tvTime = null;
    target.viewLineTop = null;
  }
}

/*
 * Finds the six TextViews of a daily step row in its inflated view and stores them on the given
 * holder. unbind later nulls those fields and releases the holder.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SpoHistoryDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpoHistoryDayAdapter.ViewHolder target;

  public SpoHistoryDayAdapter$ViewHolder_ViewBinding(SpoHistoryDayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView. The quoted field name
    // is used in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tvCalorie'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    SpoHistoryDayAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvTime = null;
    target.tvStatus = null;
    target.tvSteps = null;
    target.tvDistance = null;
    target.tvCalorie = null;
    target.tvProgress = null;
  }
}

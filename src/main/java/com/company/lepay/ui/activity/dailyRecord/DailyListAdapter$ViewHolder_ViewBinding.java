/*
 * Connects a DailyListAdapter row holder to its layout. The constructor finds the date text view
 * in the row and stores it on the holder, and unbind clears that reference once.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class DailyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyListAdapter.ViewHolder target;

  public DailyListAdapter$ViewHolder_ViewBinding(DailyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.daily_list_time = Utils.findRequiredViewAsType(source, R.id.daily_list_time, "field 'daily_list_time'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyListAdapter.ViewHolder target = this.target;
    // Nulling target before the field is cleared makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daily_list_time = null;
  }
}

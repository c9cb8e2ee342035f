/*
 * Generated ButterKnife binder for the sleep-history row holder. It assigns six text views from
 * the row layout when it is built and nulls them all on the single allowed unbind.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SleepHistoryDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SleepHistoryDayAdapter.ViewHolder target;

  @UiThread
  public SleepHistoryDayAdapter$ViewHolder_ViewBinding(SleepHistoryDayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws an error naming
    // the quoted field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGotoSleep = Utils.findRequiredViewAsType(source, R.id.tv_goto_sleep, "field 'tvGotoSleep'", TextView.class);
    target.tvGetUp = Utils.findRequiredViewAsType(source, R.id.tv_get_up, "field 'tvGetUp'", TextView.class);
    target.tvDeepSleep = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep, "field 'tvDeepSleep'", TextView.class);
    target.tvLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep, "field 'tvLightSleep'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepHistoryDayAdapter.ViewHolder target = this.target;
    // The target is cleared after the first unbind, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.tvGotoSleep = null;
    target.tvGetUp = null;
    target.tvDeepSleep = null;
    target.tvLightSleep = null;
  }
}

/*
 * Generated ButterKnife binder that fills the heart-rate row holder's four view fields from the
 * row layout and clears them once on unbind.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class HeartRateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeartRateAdapter.ViewHolder target;

  @UiThread
  public HeartRateAdapter$ViewHolder_ViewBinding(HeartRateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeartRateAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tvHeartRate = null;
    target.layoutItem = null;
  }
}

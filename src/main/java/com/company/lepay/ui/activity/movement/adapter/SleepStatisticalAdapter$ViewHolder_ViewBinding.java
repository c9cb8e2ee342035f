/*
 * Generated ButterKnife binder that fills the statistics row holder's layout and three plain
 * views, then clears them on the single allowed unbind.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SleepStatisticalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SleepStatisticalAdapter$ViewHolder target;

  @UiThread
  public SleepStatisticalAdapter$ViewHolder_ViewBinding(SleepStatisticalAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
    // These three are looked up as plain views, with no type cast, but each one is still required.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind() {
    SleepStatisticalAdapter$ViewHolder target = this.target;
    // The target is nulled on the first unbind, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}

/*
 * Looks up the battery fragment's circle info view and empty layout in the inflated root view and
 * stores them in the fragment's fields, then clears those fields again when unbind runs.
 * Construction has to happen after the layout holding both ids is inflated, because ButterKnife's
 * findRequiredViewAsType throws when a required id is absent.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.circleInfoView;

public class sswBraceletInfoBatteryFragment_ViewBinding implements Unbinder {
  private sswBraceletInfoBatteryFragment target;

  public sswBraceletInfoBatteryFragment_ViewBinding(sswBraceletInfoBatteryFragment target,
      View source) {
    this.target = target;

    target.sswbraceletinfobattery_circleinfoview = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfobattery_circleinfoview, "field 'sswbraceletinfobattery_circleinfoview'", circleInfoView.class);
    target.sswbraceletinfobattery_emptylayout = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfobattery_emptylayout, "field 'sswbraceletinfobattery_emptylayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    sswBraceletInfoBatteryFragment target = this.target;
    // Unbinding works only once: the first call nulls target, so a second call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the fields, so afterwards neither side
    // holds the views.
    this.target = null;

    target.sswbraceletinfobattery_circleinfoview = null;
    target.sswbraceletinfobattery_emptylayout = null;
  }
}

/*
 * Connects MedicalReportActivity's toolbar, report list and empty layout to the views with
 * matching ids in source, and throws as soon as one is missing or of the wrong type. unbind clears
 * those fields and the target reference; calling it again throws IllegalStateException.
 */
package com.company.lepay.ui.activity.studentExperienceData;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class MedicalReportActivity_ViewBinding implements Unbinder {
  private MedicalReportActivity target;

  @UiThread
  public MedicalReportActivity_ViewBinding(MedicalReportActivity target, View source) {
    this.target = target;

    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", FamiliarToolbar.class);
    target.rvAmr = Utils.findRequiredViewAsType(source, R.id.rv_amr, "field 'rvAmr'", RecyclerView.class);
    target.elAmr = Utils.findRequiredViewAsType(source, R.id.el_amr, "field 'elAmr'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the fields be cleared after the binding has dropped its own
    // reference.
    MedicalReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseToolbar = null;
    target.rvAmr = null;
    target.elAmr = null;
  }
}

/*
 * Finds a report row's title text view and its container layout in a source view, stores them on a
 * MedicalReportAdapter ViewHolder, and clears both on unbind.
 */
package com.company.lepay.ui.activity.studentExperienceData.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class MedicalReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicalReportAdapter.ViewHolder target;

  @UiThread
  public MedicalReportAdapter$ViewHolder_ViewBinding(MedicalReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.tvImrMedicalReport = Utils.findRequiredViewAsType(source, R.id.tv_imr_medical_report, "field 'tvImrMedicalReport'", TextView.class);
    target.llImr = Utils.findRequiredViewAsType(source, R.id.ll_imr, "field 'llImr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalReportAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImrMedicalReport = null;
    target.llImr = null;
  }
}

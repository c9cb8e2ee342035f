/*
 * Finds the three text views of a medical examination details row in a source view and assigns
 * them to a ViewHolder's fields, then sets those fields back to null on unbind.
 */
package com.company.lepay.ui.activity.studentExperienceData.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class MedicalExaminationDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicalExaminationDetailsAdapter.ViewHolder target;

  @UiThread
  public MedicalExaminationDetailsAdapter$ViewHolder_ViewBinding(
      MedicalExaminationDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tvIpedTime = Utils.findRequiredViewAsType(source, R.id.tv_iped_time, "field 'tvIpedTime'", TextView.class);
    target.tvIpedEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_iped_evaluation, "field 'tvIpedEvaluation'", TextView.class);
    target.tvIpedView = Utils.findRequiredViewAsType(source, R.id.tv_iped_view, "field 'tvIpedView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalExaminationDetailsAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIpedTime = null;
    target.tvIpedEvaluation = null;
    target.tvIpedView = null;
  }
}

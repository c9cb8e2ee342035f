/*
 * Connects PhysicalExaminationDataActivity's eleven view fields to the views with matching ids in
 * source: the toolbar, report heading, portrait, the name, sex, class, age, evaluation and
 * suggestion texts, the quota grid and the empty layout. Each lookup throws if its id is missing
 * or the view has another type, so the layout must contain all eleven. unbind nulls every field
 * and the target reference, and throws IllegalStateException if it is called a second time.
 */
package com.company.lepay.ui.activity.studentExperienceData;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class PhysicalExaminationDataActivity_ViewBinding implements Unbinder {
  private PhysicalExaminationDataActivity target;

  @UiThread
  public PhysicalExaminationDataActivity_ViewBinding(PhysicalExaminationDataActivity target,
      View source) {
    this.target = target;

    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", FamiliarToolbar.class);
    // The heading must be bound before the activity's initData runs, because that method writes
    // the date into it.
    target.tvApedDetailsOfTheMedicalReport = Utils.findRequiredViewAsType(source, R.id.tv_aped_details_of_the_medical_report, "field 'tvApedDetailsOfTheMedicalReport'", TextView.class);
    target.ivApedHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_aped_headimg, "field 'ivApedHeadimg'", ImageView.class);
    target.tvApedName = Utils.findRequiredViewAsType(source, R.id.tv_aped_name, "field 'tvApedName'", TextView.class);
    target.tvApedSex = Utils.findRequiredViewAsType(source, R.id.tv_aped_sex, "field 'tvApedSex'", TextView.class);
    target.tvApedClass = Utils.findRequiredViewAsType(source, R.id.tv_aped_class, "field 'tvApedClass'", TextView.class);
    target.tvApedAge = Utils.findRequiredViewAsType(source, R.id.tv_aped_age, "field 'tvApedAge'", TextView.class);
    target.tvApedEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_aped_evaluation, "field 'tvApedEvaluation'", TextView.class);
    target.tvApedSuggest = Utils.findRequiredViewAsType(source, R.id.tv_aped_suggest, "field 'tvApedSuggest'", TextView.class);
    target.rvAped = Utils.findRequiredViewAsType(source, R.id.rv_aped, "field 'rvAped'", RecyclerView.class);
    target.elAped = Utils.findRequiredViewAsType(source, R.id.el_aped, "field 'elAped'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationDataActivity target = this.target;
    // Stops a second unbind, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseToolbar = null;
    target.tvApedDetailsOfTheMedicalReport = null;
    target.ivApedHeadimg = null;
    target.tvApedName = null;
    target.tvApedSex = null;
    target.tvApedClass = null;
    target.tvApedAge = null;
    target.tvApedEvaluation = null;
    target.tvApedSuggest = null;
    target.rvAped = null;
    target.elAped = null;
  }
}

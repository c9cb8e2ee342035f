/*
 * Connects MedicalExaminationDetailsActivity's view fields to its layout: the constructor finds
 * each required view in source by id, checks its type and stores it on the target, and unbind
 * later nulls those fields. unbind works once per binding; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.company.lepay.ui.activity.studentExperienceData;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MedicalExaminationDetailsActivity_ViewBinding implements Unbinder {
  private MedicalExaminationDetailsActivity target;

  @UiThread
  public MedicalExaminationDetailsActivity_ViewBinding(MedicalExaminationDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", FamiliarToolbar.class);
    target.miAmed = Utils.findRequiredViewAsType(source, R.id.mi_amed, "field 'miAmed'", MagicIndicator.class);
    target.vpAmed = Utils.findRequiredViewAsType(source, R.id.vp_amed, "field 'vpAmed'", ViewPager.class);
    target.elAmed = Utils.findRequiredViewAsType(source, R.id.el_amed, "field 'elAmed'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalExaminationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseToolbar = null;
    target.miAmed = null;
    target.vpAmed = null;
    target.elAmed = null;
  }
}

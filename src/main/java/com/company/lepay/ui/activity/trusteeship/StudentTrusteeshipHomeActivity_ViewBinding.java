/*
 * Binds the toolbar and the switch RadioGroup of the student trusteeship home screen onto the
 * activity's fields, after the base recycler-activity binding has set up its own views.
 */
package com.company.lepay.ui.activity.trusteeship;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class StudentTrusteeshipHomeActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private StudentTrusteeshipHomeActivity target;

  public StudentTrusteeshipHomeActivity_ViewBinding(StudentTrusteeshipHomeActivity target,
      View source) {
    // The base binding runs first, so the inherited views are in place before these two are looked
    // up.
    super(target, source);

    this.target = target;

    target.base_toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'base_toolbar'", FamiliarToolbar.class);
    target.studenttrusteeship_switchgroup = Utils.findRequiredViewAsType(source, R.id.studenttrusteeship_switchgroup, "field 'studenttrusteeship_switchgroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    StudentTrusteeshipHomeActivity target = this.target;
    // This binding's own fields are cleared before super.unbind releases the base class views; a
    // repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.base_toolbar = null;
    target.studenttrusteeship_switchgroup = null;

    super.unbind();
  }
}

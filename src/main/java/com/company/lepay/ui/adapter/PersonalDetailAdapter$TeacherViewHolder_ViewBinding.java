/*
 * Binds the school name, position name and position label text views of a
 * PersonalDetailAdapter.TeacherViewHolder by resource id, and clears them on unbind. Each lookup
 * throws if the view is missing or is not a TextView, and a second unbind throws
 * IllegalStateException.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PersonalDetailAdapter$TeacherViewHolder_ViewBinding implements Unbinder {
  private PersonalDetailAdapter.TeacherViewHolder target;

  public PersonalDetailAdapter$TeacherViewHolder_ViewBinding(PersonalDetailAdapter.TeacherViewHolder target,
      View source) {
    this.target = target;

    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    // tvPosition later receives one of two fixed labels, chosen in the adapter by isAppUser.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalDetailAdapter.TeacherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolName = null;
    target.tvPositionName = null;
    target.tvPosition = null;
  }
}

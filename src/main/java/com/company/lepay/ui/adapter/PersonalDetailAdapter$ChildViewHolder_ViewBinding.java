/*
 * Binds the user name, school name and class name text views of a
 * PersonalDetailAdapter.ChildViewHolder by resource id, and clears them on unbind. Each lookup
 * throws if the view is missing or is not a TextView.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PersonalDetailAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private PersonalDetailAdapter.ChildViewHolder target;

  public PersonalDetailAdapter$ChildViewHolder_ViewBinding(PersonalDetailAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalDetailAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind fail the check above with
    // IllegalStateException.
    this.target = null;

    target.tvUserName = null;
    target.tvSchoolName = null;
    target.tvClassName = null;
  }
}

/*
 * Connects the six views of one trusteeship list row to the adapter ViewHolder's fields by looking
 * each id up under the row's root view, and nulls those fields again on unbind. The holder's
 * constructor runs this through ButterKnife.bind, so the fields are set before any bind pass reads
 * them.
 */
package com.company.lepay.ui.activity.trusteeship.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class StudentTrusteeshipHomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentTrusteeshipHomeListAdapter.ViewHolder target;

  public StudentTrusteeshipHomeListAdapter$ViewHolder_ViewBinding(StudentTrusteeshipHomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or names a view of another
    // class; the quoted field name is used only in that failure message.
    target.trusteeship_teacher = Utils.findRequiredViewAsType(source, R.id.trusteeship_teacher, "field 'trusteeship_teacher'", TextView.class);
    target.trusteeship_number = Utils.findRequiredViewAsType(source, R.id.trusteeship_number, "field 'trusteeship_number'", TextView.class);
    target.trusteeship_price = Utils.findRequiredViewAsType(source, R.id.trusteeship_price, "field 'trusteeship_price'", TextView.class);
    target.trusteeship_signup = Utils.findRequiredViewAsType(source, R.id.trusteeship_signup, "field 'trusteeship_signup'", ImageView.class);
    target.trusteeship_registrationtime = Utils.findRequiredViewAsType(source, R.id.trusteeship_registrationtime, "field 'trusteeship_registrationtime'", TextView.class);
    target.trusteeship_time = Utils.findRequiredViewAsType(source, R.id.trusteeship_time, "field 'trusteeship_time'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentTrusteeshipHomeListAdapter.ViewHolder target = this.target;
    // target is nulled below before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trusteeship_teacher = null;
    target.trusteeship_number = null;
    target.trusteeship_price = null;
    target.trusteeship_signup = null;
    target.trusteeship_registrationtime = null;
    target.trusteeship_time = null;
  }
}

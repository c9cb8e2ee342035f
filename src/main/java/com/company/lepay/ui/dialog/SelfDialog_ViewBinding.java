/*
 * Links the phone_delete, phone_cancel and phone_text_info views found in a source view to a
 * SelfDialog's fields, and sets those fields back to null on unbind.
 */
package com.company.lepay.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SelfDialog_ViewBinding implements Unbinder {
  private SelfDialog target;

  public SelfDialog_ViewBinding(SelfDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here rather than later,
    // when the field is used.
    target.phone_delete = Utils.findRequiredViewAsType(source, R.id.phone_delete, "field 'phone_delete'", Button.class);
    target.phone_cancel = Utils.findRequiredViewAsType(source, R.id.phone_cancel, "field 'phone_cancel'", Button.class);
    target.phone_text_info = Utils.findRequiredViewAsType(source, R.id.phone_text_info, "field 'phone_text_info'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws at the check above instead of touching
    // the dialog again.
    this.target = null;

    target.phone_delete = null;
    target.phone_cancel = null;
    target.phone_text_info = null;
  }
}

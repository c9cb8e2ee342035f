/*
 * Connects a choose-adapter row's option text and its clickable layout to the ViewHolder fields by
 * view id, and releases them in unbind. The constructor must find both views in the row or fail.
 * Unbind nulls its target before clearing the fields, so a second call throws instead of clearing
 * again.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class generalOAAddDetailItemChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private generalOAAddDetailItemChooseAdapter.ViewHolder target;

  public generalOAAddDetailItemChooseAdapter$ViewHolder_ViewBinding(
      generalOAAddDetailItemChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    // The option label is typed as a plain TextView; the adapter shows its checked state through
    // setSelected rather than a real checkbox.
    target.questionnairedetailitemchooseadapter_item_checkbox = Utils.findRequiredViewAsType(source, R.id.questionnairedetailitemchooseadapter_item_checkbox, "field 'questionnairedetailitemchooseadapter_item_checkbox'", TextView.class);
    target.questionnairedetailitemchooseadapter_chooselayout = Utils.findRequiredViewAsType(source, R.id.questionnairedetailitemchooseadapter_chooselayout, "field 'questionnairedetailitemchooseadapter_chooselayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    generalOAAddDetailItemChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionnairedetailitemchooseadapter_item_checkbox = null;
    target.questionnairedetailitemchooseadapter_chooselayout = null;
  }
}

/*
 * Binds one answer-option row: the text view that shows the option and its selected state, and the
 * layout that takes taps. Both are released on unbind.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class questionnaireDetailItemChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private questionnaireDetailItemChooseAdapter.ViewHolder target;

  @UiThread
  public questionnaireDetailItemChooseAdapter$ViewHolder_ViewBinding(questionnaireDetailItemChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The "checkbox" is a TextView, not a CheckBox; the adapter shows selection through its
    // selected state and its background.
    target.questionnairedetailitemchooseadapter_item_checkbox = Utils.findRequiredViewAsType(source, R.id.questionnairedetailitemchooseadapter_item_checkbox, "field 'questionnairedetailitemchooseadapter_item_checkbox'", TextView.class);
    // The click listener goes on this enclosing layout, so a tap anywhere on the row selects or
    // toggles the option.
    target.questionnairedetailitemchooseadapter_chooselayout = Utils.findRequiredViewAsType(source, R.id.questionnairedetailitemchooseadapter_chooselayout, "field 'questionnairedetailitemchooseadapter_chooselayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    questionnaireDetailItemChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws instead of acting on a released holder.
    this.target = null;

    target.questionnairedetailitemchooseadapter_item_checkbox = null;
    target.questionnairedetailitemchooseadapter_chooselayout = null;
  }
}

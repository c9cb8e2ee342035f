/*
 * Connects the three text views of the questionnaire header holder (title, deadline and optional
 * description) to its layout, and clears them when unbound.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class questionnaireDetailAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
  private questionnaireDetailAdapter.ViewHolderTitle target;

  @UiThread
  public questionnaireDetailAdapter$ViewHolderTitle_ViewBinding(questionnaireDetailAdapter.ViewHolderTitle target,
      View source) {
    this.target = target;

    // All three views are required, so a missing id or a view that is not a TextView makes
    // construction throw, with the quoted field name in the message.
    target.questionnairedetailactivity_title = Utils.findRequiredViewAsType(source, R.id.questionnairedetailactivity_title, "field 'questionnairedetailactivity_title'", TextView.class);
    target.questionnairedetailactivity_deadline = Utils.findRequiredViewAsType(source, R.id.questionnairedetailactivity_deadline, "field 'questionnairedetailactivity_deadline'", TextView.class);
    target.questionnairedetailactivity_info = Utils.findRequiredViewAsType(source, R.id.questionnairedetailactivity_info, "field 'questionnairedetailactivity_info'", TextView.class);
  }

  @Override
  public void unbind() {
    questionnaireDetailAdapter.ViewHolderTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding owns only this reference; nulling it before the fields lets the guard above
    // catch a second unbind.
    this.target = null;

    target.questionnairedetailactivity_title = null;
    target.questionnairedetailactivity_deadline = null;
    target.questionnairedetailactivity_info = null;
  }
}

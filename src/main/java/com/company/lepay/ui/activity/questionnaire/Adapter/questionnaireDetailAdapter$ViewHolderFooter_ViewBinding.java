/*
 * Wires the submit button and the separator view of the questionnaire footer holder to its layout,
 * and releases both on unbind.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class questionnaireDetailAdapter$ViewHolderFooter_ViewBinding implements Unbinder {
  private questionnaireDetailAdapter.ViewHolderFooter target;

  @UiThread
  public questionnaireDetailAdapter$ViewHolderFooter_ViewBinding(questionnaireDetailAdapter.ViewHolderFooter target,
      View source) {
    this.target = target;

    // The separator is looked up as a plain View with no cast, because the holder only uses it as
    // a focus target.
    target.questionnairedetailactivity_line = Utils.findRequiredView(source, R.id.questionnairedetailactivity_line, "field 'questionnairedetailactivity_line'");
    target.questionnairedetailactivity_submit = Utils.findRequiredViewAsType(source, R.id.questionnairedetailactivity_submit, "field 'questionnairedetailactivity_submit'", Button.class);
  }

  @Override
  public void unbind() {
    questionnaireDetailAdapter.ViewHolderFooter target = this.target;
    // A second unbind throws, since the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionnairedetailactivity_line = null;
    target.questionnairedetailactivity_submit = null;
  }
}

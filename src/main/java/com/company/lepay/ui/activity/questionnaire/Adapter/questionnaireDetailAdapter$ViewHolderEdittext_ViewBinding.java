/*
 * Looks up the question title and the answer input in a text-question holder's layout, assigns
 * them to the holder, and nulls them when unbound.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class questionnaireDetailAdapter$ViewHolderEdittext_ViewBinding implements Unbinder {
  private questionnaireDetailAdapter.ViewHolderEdittext target;

  @UiThread
  public questionnaireDetailAdapter$ViewHolderEdittext_ViewBinding(questionnaireDetailAdapter.ViewHolderEdittext target,
      View source) {
    this.target = target;

    target.questionnaire_detail_edittext_title = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_edittext_title, "field 'questionnaire_detail_edittext_title'", TextView.class);
    // Each lookup fails with an exception naming the quoted field if the layout lacks the id or
    // the view has another type, so a layout change shows up as soon as the holder is built.
    target.questionnaire_detail_edittext_edittext = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_edittext_edittext, "field 'questionnaire_detail_edittext_edittext'", EditText.class);
  }

  @Override
  public void unbind() {
    questionnaireDetailAdapter.ViewHolderEdittext target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind hits the guard above.
    this.target = null;

    target.questionnaire_detail_edittext_title = null;
    target.questionnaire_detail_edittext_edittext = null;
  }
}

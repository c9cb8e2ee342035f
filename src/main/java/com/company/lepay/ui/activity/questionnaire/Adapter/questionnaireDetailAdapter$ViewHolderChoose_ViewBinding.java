/*
 * Binds the title text and the nested option list of a choice-question holder to views in its item
 * layout, and clears them again on unbind.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class questionnaireDetailAdapter$ViewHolderChoose_ViewBinding implements Unbinder {
  private questionnaireDetailAdapter.ViewHolderChoose target;

  @UiThread
  public questionnaireDetailAdapter$ViewHolderChoose_ViewBinding(questionnaireDetailAdapter.ViewHolderChoose target,
      View source) {
    // The holder is kept so that unbind can later null the same fields; a null here marks the
    // binding as already cleared.
    this.target = target;

    target.questionnaire_detail_choose_title = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_choose_title, "field 'questionnaire_detail_choose_title'", TextView.class);
    target.questionnaire_detail_choose_list = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_choose_list, "field 'questionnaire_detail_choose_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    questionnaireDetailAdapter.ViewHolderChoose target = this.target;
    // A second unbind fails here rather than nulling the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionnaire_detail_choose_title = null;
    target.questionnaire_detail_choose_list = null;
  }
}

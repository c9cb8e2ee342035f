/*
 * Binds the title and the picture grid of a picture-question holder to its layout, and nulls both
 * on unbind so the holder keeps no view references afterwards.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class questionnaireDetailAdapter$ViewHolderPicImg_ViewBinding implements Unbinder {
  private questionnaireDetailAdapter.ViewHolderPicImg target;

  @UiThread
  public questionnaireDetailAdapter$ViewHolderPicImg_ViewBinding(questionnaireDetailAdapter.ViewHolderPicImg target,
      View source) {
    this.target = target;

    target.questionnaire_detail_picimg_title = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_picimg_title, "field 'questionnaire_detail_picimg_title'", TextView.class);
    // The grid is typed as RecyclerView because the holder later gives it a grid layout manager
    // and a picture adapter.
    target.questionnaire_detail_picimg_addimgslist = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_picimg_addimgslist, "field 'questionnaire_detail_picimg_addimgslist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    questionnaireDetailAdapter.ViewHolderPicImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means any later unbind call fails at the check above.
    this.target = null;

    target.questionnaire_detail_picimg_title = null;
    target.questionnaire_detail_picimg_addimgslist = null;
  }
}

/*
 * Binds the six views of one answer-row holder to that holder's fields, and later clears them. The
 * constructor looks up each view by id in the row's root view and stores it on the holder. unbind
 * hands the holder back by nulling every field and dropping its own reference. Construction must
 * come first, and unbind can succeed only once.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class technologyPersonalAnswerListAdapter$ViewHolderEdittext_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private technologyPersonalAnswerListAdapter.ViewHolderEdittext target;

  public technologyPersonalAnswerListAdapter$ViewHolderEdittext_ViewBinding(
      technologyPersonalAnswerListAdapter.ViewHolderEdittext target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the inflated layout, or the view has
    // another type, ButterKnife throws instead of leaving the field null.
    target.technologymuseum_personalanswer_answerlayout_title = Utils.findRequiredViewAsType(source, R.id.technologymuseum_personalanswer_answerlayout_title, "field 'technologymuseum_personalanswer_answerlayout_title'", TextView.class);
    target.technologymuseum_personalanswer_answerlayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_personalanswer_answerlayout, "field 'technologymuseum_personalanswer_answerlayout'", RelativeLayout.class);
    target.technologymuseum_personalanswer_answercontent = Utils.findRequiredViewAsType(source, R.id.technologymuseum_personalanswer_answercontent, "field 'technologymuseum_personalanswer_answercontent'", TextView.class);
    target.technologymuseum_personalanswer_imglist = Utils.findRequiredViewAsType(source, R.id.technologymuseum_personalanswer_imglist, "field 'technologymuseum_personalanswer_imglist'", RecyclerView.class);
    // The two divider lines are bound as plain View, so no type cast is checked for them.
    target.technologymuseum_personalanswer_line1 = Utils.findRequiredView(source, R.id.technologymuseum_personalanswer_line1, "field 'technologymuseum_personalanswer_line1'");
    target.technologymuseum_personalanswer_line2 = Utils.findRequiredView(source, R.id.technologymuseum_personalanswer_line2, "field 'technologymuseum_personalanswer_line2'");
  }

  @Override
  public void unbind() {
    technologyPersonalAnswerListAdapter.ViewHolderEdittext target = this.target;
    // A repeated unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.technologymuseum_personalanswer_answerlayout_title = null;
    target.technologymuseum_personalanswer_answerlayout = null;
    target.technologymuseum_personalanswer_answercontent = null;
    target.technologymuseum_personalanswer_imglist = null;
    target.technologymuseum_personalanswer_line1 = null;
    target.technologymuseum_personalanswer_line2 = null;
  }
}

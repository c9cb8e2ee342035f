/*
 * Binds the answer activity's text field and image grid by view id, and clears them again. The
 * constructor fills both fields from the source view. unbind may run only once: a second call
 * finds the target already null and throws.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class technologyMuseumAnswerActivity_ViewBinding implements Unbinder {
  private technologyMuseumAnswerActivity target;

  public technologyMuseumAnswerActivity_ViewBinding(technologyMuseumAnswerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another type, and the quoted field
    // name appears in that error.
    target.tehnologymuseum_answer_edittext = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_answer_edittext, "field 'tehnologymuseum_answer_edittext'", EditText.class);
    target.tehnologymuseum_answer_imglist = Utils.findRequiredViewAsType(source, R.id.tehnologymuseum_answer_imglist, "field 'tehnologymuseum_answer_imglist'", RecyclerView.class);

  }

  @Override
  public void unbind() {
    technologyMuseumAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tehnologymuseum_answer_edittext = null;
    target.tehnologymuseum_answer_imglist = null;

  }
}

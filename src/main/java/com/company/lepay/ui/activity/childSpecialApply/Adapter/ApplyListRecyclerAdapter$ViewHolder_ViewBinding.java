/*
 * Binds the four view fields of ApplyListRecyclerAdapter.ViewHolder to views found by id in one
 * inflated list row, and clears them again on unbind. The constructor runs when ButterKnife.bind
 * is called from the holder's constructor. Each lookup is required, so a missing id or a view of
 * another type fails when the holder is built, not later at setText.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ApplyListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyListRecyclerAdapter.ViewHolder target;

  public ApplyListRecyclerAdapter$ViewHolder_ViewBinding(ApplyListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.special_title = Utils.findRequiredViewAsType(source, R.id.special_title, "field 'special_title'", TextView.class);
    target.special_apply_time = Utils.findRequiredViewAsType(source, R.id.special_apply_time, "field 'special_apply_time'", TextView.class);
    target.generaloaapprovaldeatil_statusimg = Utils.findRequiredViewAsType(source, R.id.generaloaapprovaldeatil_statusimg, "field 'generaloaapprovaldeatil_statusimg'", ImageView.class);
    target.special_apply_person_name = Utils.findRequiredViewAsType(source, R.id.special_apply_person_name, "field 'special_apply_person_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyListRecyclerAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws. The local copy lets the fields still
    // be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.special_title = null;
    target.special_apply_time = null;
    target.generaloaapprovaldeatil_statusimg = null;
    target.special_apply_person_name = null;
  }
}

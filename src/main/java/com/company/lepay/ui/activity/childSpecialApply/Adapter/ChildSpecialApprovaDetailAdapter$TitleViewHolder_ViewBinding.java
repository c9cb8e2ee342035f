/*
 * Binds the four header fields of ChildSpecialApprovaDetailAdapter.TitleViewHolder (status image,
 * title, apply date and applicant) to views found by id in the given source view, and nulls them
 * on unbind. It is reached through ButterKnife.bind in the holder's constructor. The source view
 * must therefore hold all four ids with matching types, or the holder fails to construct.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ChildSpecialApprovaDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ChildSpecialApprovaDetailAdapter.TitleViewHolder target;

  public ChildSpecialApprovaDetailAdapter$TitleViewHolder_ViewBinding(ChildSpecialApprovaDetailAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.generaloaapprovaldeatil_statusimg = Utils.findRequiredViewAsType(source, R.id.generaloaapprovaldeatil_statusimg, "field 'generaloaapprovaldeatil_statusimg'", ImageView.class);
    target.generaloaapprovaldeatil_title = Utils.findRequiredViewAsType(source, R.id.generaloaapprovaldeatil_title, "field 'generaloaapprovaldeatil_title'", TextView.class);
    target.generaloaapprovaldeatil_applydate = Utils.findRequiredViewAsType(source, R.id.generaloaapprovaldeatil_applydate, "field 'generaloaapprovaldeatil_applydate'", TextView.class);
    target.generaloaapprovaldeatil_applyperson = Utils.findRequiredViewAsType(source, R.id.generaloaapprovaldeatil_applyperson, "field 'generaloaapprovaldeatil_applyperson'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildSpecialApprovaDetailAdapter.TitleViewHolder target = this.target;
    // The first unbind clears target, so a second call throws. After unbinding,
    // TitleViewHolder.bind would hit null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generaloaapprovaldeatil_statusimg = null;
    target.generaloaapprovaldeatil_title = null;
    target.generaloaapprovaldeatil_applydate = null;
    target.generaloaapprovaldeatil_applyperson = null;
  }
}

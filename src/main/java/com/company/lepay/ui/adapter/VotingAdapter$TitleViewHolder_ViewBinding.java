/*
 * Connects a VotingAdapter.TitleViewHolder to its header views: the constructor finds three text
 * views and one image by id in source and assigns them to the holder, and unbind nulls the same
 * four fields. A lookup throws during construction when an id is absent or the view's type does
 * not match.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class VotingAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private VotingAdapter.TitleViewHolder target;

  public VotingAdapter$TitleViewHolder_ViewBinding(VotingAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.voting_detail_title_name = Utils.findRequiredViewAsType(source, R.id.voting_detail_title_name, "field 'voting_detail_title_name'", TextView.class);
    target.voting_detail_title_info = Utils.findRequiredViewAsType(source, R.id.voting_detail_title_info, "field 'voting_detail_title_info'", TextView.class);
    target.voting_detail_title_date = Utils.findRequiredViewAsType(source, R.id.voting_detail_title_date, "field 'voting_detail_title_date'", TextView.class);
    target.voting_detail_title_img = Utils.findRequiredViewAsType(source, R.id.voting_detail_title_img, "field 'voting_detail_title_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    VotingAdapter.TitleViewHolder target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voting_detail_title_name = null;
    target.voting_detail_title_info = null;
    target.voting_detail_title_date = null;
    target.voting_detail_title_img = null;
  }
}

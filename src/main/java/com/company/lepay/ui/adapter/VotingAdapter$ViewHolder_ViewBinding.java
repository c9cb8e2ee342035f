/*
 * Connects a VotingAdapter.ViewHolder to one candidate row: the constructor fetches the image,
 * name, code, count and vote views by id from source and stores them on the holder for
 * VotingAdapter.onBindViewHolder to fill. unbind nulls those five fields so the holder no longer
 * refers to the row's views.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class VotingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VotingAdapter.ViewHolder target;

  public VotingAdapter$ViewHolder_ViewBinding(VotingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.voting_detail_item_img = Utils.findRequiredViewAsType(source, R.id.voting_detail_item_img, "field 'voting_detail_item_img'", ImageView.class);
    target.voting_detail_item_name = Utils.findRequiredViewAsType(source, R.id.voting_detail_item_name, "field 'voting_detail_item_name'", TextView.class);
    target.voting_detail_item_code = Utils.findRequiredViewAsType(source, R.id.voting_detail_item_code, "field 'voting_detail_item_code'", TextView.class);
    target.voting_detail_item_num = Utils.findRequiredViewAsType(source, R.id.voting_detail_item_num, "field 'voting_detail_item_num'", TextView.class);
    target.voting_detail_item_vote = Utils.findRequiredViewAsType(source, R.id.voting_detail_item_vote, "field 'voting_detail_item_vote'", TextView.class);
  }

  @Override
  public void unbind() {
    VotingAdapter.ViewHolder target = this.target;
    // target is already null after a first unbind, so a second call throws; each binding is
    // released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voting_detail_item_img = null;
    target.voting_detail_item_name = null;
    target.voting_detail_item_code = null;
    target.voting_detail_item_num = null;
    target.voting_detail_item_vote = null;
  }
}

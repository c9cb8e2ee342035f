/*
 * Wires a VoteListAdapter.ViewHolder to its row: the constructor finds four views by id in source
 * and stores them on the holder, and unbind nulls them again. Utils.findRequiredViewAsType throws
 * during construction if an id is missing or the view has another type, so a bad layout fails at
 * once rather than at bind time.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class VoteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoteListAdapter.ViewHolder target;

  public VoteListAdapter$ViewHolder_ViewBinding(VoteListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_vote_list_img = Utils.findRequiredViewAsType(source, R.id.item_vote_list_img, "field 'item_vote_list_img'", ImageView.class);
    target.item_vote_list_img_finished = Utils.findRequiredViewAsType(source, R.id.item_vote_list_img_finished, "field 'item_vote_list_img_finished'", ImageView.class);
    target.item_vote_list_title = Utils.findRequiredViewAsType(source, R.id.item_vote_list_title, "field 'item_vote_list_title'", TextView.class);
    target.item_vote_list_date = Utils.findRequiredViewAsType(source, R.id.item_vote_list_date, "field 'item_vote_list_date'", TextView.class);
  }

  @Override
  public void unbind() {
    VoteListAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws; each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_vote_list_img = null;
    target.item_vote_list_img_finished = null;
    target.item_vote_list_title = null;
    target.item_vote_list_date = null;
  }
}

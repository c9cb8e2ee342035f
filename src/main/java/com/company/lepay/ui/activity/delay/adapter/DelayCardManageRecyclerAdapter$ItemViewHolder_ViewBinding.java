/*
 * Binds the five views of a card-management row to DelayCardManageRecyclerAdapter.ItemViewHolder,
 * whose constructor calls ButterKnife.bind. ButterKnife finds this class by the holder's binary
 * name plus _ViewBinding, so the name must keep the $ form.
 */
package com.company.lepay.ui.activity.delay.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelayCardManageRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DelayCardManageRecyclerAdapter.ItemViewHolder target;

  public DelayCardManageRecyclerAdapter$ItemViewHolder_ViewBinding(
      DelayCardManageRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each id must exist in delay_card_manage_item with the expected class, a circular portrait
    // and four text views; otherwise construction fails.
    target.card_relative_header = Utils.findRequiredViewAsType(source, R.id.card_relative_header, "field 'card_relative_header'", CircleImageView.class);
    target.card_relative_name = Utils.findRequiredViewAsType(source, R.id.card_relative_name, "field 'card_relative_name'", AppCompatTextView.class);
    target.card_relative_state = Utils.findRequiredViewAsType(source, R.id.card_relative_state, "field 'card_relative_state'", AppCompatTextView.class);
    target.card_relative_time = Utils.findRequiredViewAsType(source, R.id.card_relative_time, "field 'card_relative_time'", AppCompatTextView.class);
    target.card_relative_manage = Utils.findRequiredViewAsType(source, R.id.card_relative_manage, "field 'card_relative_manage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DelayCardManageRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind fails; otherwise the fields are nulled so the row views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_relative_header = null;
    target.card_relative_name = null;
    target.card_relative_state = null;
    target.card_relative_time = null;
    target.card_relative_manage = null;
  }
}

/*
 * Assigns VotingActivity's RecyclerView and EmptyLayout fields from the inflated layout, failing
 * if either id is missing or has another type. No click listeners are set; unbind nulls both
 * fields, and a second call throws IllegalStateException.
 */
package com.company.lepay.ui.activity.vote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class VotingActivity_ViewBinding implements Unbinder {
  private VotingActivity target;

  public VotingActivity_ViewBinding(VotingActivity target, View source) {
    this.target = target;

    target.activity_voting_list = Utils.findRequiredViewAsType(source, R.id.activity_voting_list, "field 'activity_voting_list'", RecyclerView.class);
    target.activity_voting_emptylayout = Utils.findRequiredViewAsType(source, R.id.activity_voting_emptylayout, "field 'activity_voting_emptylayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    VotingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated unbind hits the null check.
    this.target = null;

    target.activity_voting_list = null;
    target.activity_voting_emptylayout = null;
  }
}

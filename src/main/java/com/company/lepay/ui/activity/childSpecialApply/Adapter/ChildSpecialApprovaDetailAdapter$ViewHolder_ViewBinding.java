/*
 * Connects the six fields of ChildSpecialApprovaDetailAdapter.ViewHolder to the views of one
 * approval-step row: three text views, two image buttons and a nested RecyclerView.
 * ButterKnife.bind in the holder's constructor creates this object, so every lookup finishes
 * before onBindItemViewHolder reads the fields. A missing id or a wrong view type throws while the
 * holder is being created.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ChildSpecialApprovaDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildSpecialApprovaDetailAdapter.ViewHolder target;

  public ChildSpecialApprovaDetailAdapter$ViewHolder_ViewBinding(ChildSpecialApprovaDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.gemeraloa_approvadetail_item_title = Utils.findRequiredViewAsType(source, R.id.gemeraloa_approvadetail_item_title, "field 'gemeraloa_approvadetail_item_title'", TextView.class);
    target.gemeraloa_approvadetail_item_remark = Utils.findRequiredViewAsType(source, R.id.gemeraloa_approvadetail_item_remark, "field 'gemeraloa_approvadetail_item_remark'", TextView.class);
    target.gemeraloa_approvadetail_item_date = Utils.findRequiredViewAsType(source, R.id.gemeraloa_approvadetail_item_date, "field 'gemeraloa_approvadetail_item_date'", TextView.class);
    target.gemeraloa_approvadetail_item_message = Utils.findRequiredViewAsType(source, R.id.gemeraloa_approvadetail_item_message, "field 'gemeraloa_approvadetail_item_message'", ImageView.class);
    target.gemeraloa_approvadetail_item_call = Utils.findRequiredViewAsType(source, R.id.gemeraloa_approvadetail_item_call, "field 'gemeraloa_approvadetail_item_call'", ImageView.class);
    // This is the nested list that onBindItemViewHolder fills with a three-column grid of the
    // step's images.
    target.gemeraloa_approvadetail_item_list = Utils.findRequiredViewAsType(source, R.id.gemeraloa_approvadetail_item_list, "field 'gemeraloa_approvadetail_item_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildSpecialApprovaDetailAdapter.ViewHolder target = this.target;
    // Clearing happens only once. The target is dropped first, so a repeated unbind throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gemeraloa_approvadetail_item_title = null;
    target.gemeraloa_approvadetail_item_remark = null;
    target.gemeraloa_approvadetail_item_date = null;
    target.gemeraloa_approvadetail_item_message = null;
    target.gemeraloa_approvadetail_item_call = null;
    target.gemeraloa_approvadetail_item_list = null;
  }
}

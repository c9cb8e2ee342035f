/*
 * Binds the image and four text views of a WristBandsDetailsRecyclerAdapter.ViewHolder from an
 * item view whose ids all share the adapter_wristbands_details_item_ prefix, and nulls them on
 * unbind. The type checks expect AppCompatImageView and AppCompatTextView, so the views at those
 * ids must be instances of those classes at run time, or the constructor fails. A second unbind
 * throws because target is already null.
 */
package com.company.lepay.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class WristBandsDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WristBandsDetailsRecyclerAdapter.ViewHolder target;

  public WristBandsDetailsRecyclerAdapter$ViewHolder_ViewBinding(
      WristBandsDetailsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // mImg is the target of the product image load, and the text fields receive name, price,
    // quantity and line total.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_img, "field 'mImg'", AppCompatImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_price, "field 'mPrice'", AppCompatTextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_number, "field 'mNumber'", AppCompatTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_title, "field 'mTitle'", AppCompatTextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_total, "field 'mTotal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WristBandsDetailsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mPrice = null;
    target.mNumber = null;
    target.mTitle = null;
    target.mTotal = null;
  }
}

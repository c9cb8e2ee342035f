/*
 * Binds the views of one purchase-order row to the fields of a
 * WristBandsMyPurchaseRecyclerAdapter.ViewHolder, and later clears them. The constructor looks up
 * each view by id in the row's root view and casts it to the declared type. unbind sets each of
 * the same nine fields back to null. Each binding instance runs its constructor once, and unbind
 * may be called only once afterwards.
 */
package com.company.lepay.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class WristBandsMyPurchaseRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private WristBandsMyPurchaseRecyclerAdapter.ViewHolder target;

  public WristBandsMyPurchaseRecyclerAdapter$ViewHolder_ViewBinding(WristBandsMyPurchaseRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout edit that drops or retypes any of these ids therefore breaks row
    // creation.
    target.mDetailsItemImg = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_img, "field 'mDetailsItemImg'", AppCompatImageView.class);
    target.mDetailsItemStatus = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_status, "field 'mDetailsItemStatus'", AppCompatTextView.class);
    target.mDetailsItemTitle = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_title, "field 'mDetailsItemTitle'", AppCompatTextView.class);
    target.mDetailsItemNumber = Utils.findRequiredViewAsType(source, R.id.adapter_wristbands_details_item_number, "field 'mDetailsItemNumber'", AppCompatTextView.class);
    target.mOrderDelete = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_delete, "field 'mOrderDelete'", AppCompatTextView.class);
    target.mOrderPayment = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_payment, "field 'mOrderPayment'", AppCompatTextView.class);
    target.mOrderCancel = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_cancel, "field 'mOrderCancel'", AppCompatTextView.class);
    target.mOrderRefund = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_refund, "field 'mOrderRefund'", AppCompatTextView.class);
    target.mOrderCountdown = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_countdown, "field 'mOrderCountdown'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WristBandsMyPurchaseRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of running again on an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.mDetailsItemImg = null;
    target.mDetailsItemStatus = null;
    target.mDetailsItemTitle = null;
    target.mDetailsItemNumber = null;
    target.mOrderDelete = null;
    target.mOrderPayment = null;
    target.mOrderCancel = null;
    target.mOrderRefund = null;
    target.mOrderCountdown = null;
  }
}

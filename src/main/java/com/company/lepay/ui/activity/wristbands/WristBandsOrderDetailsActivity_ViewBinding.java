/*
 * Connects WristBandsOrderDetailsActivity to its layout: the constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches click listeners to the contact,
 * cancel and pay-now views that all forward to the activity's single onClick. The three clickable
 * views are kept in fields of their own so unbind can detach their listeners. unbind clears the
 * activity's fields, removes the listeners and then calls the base unbind; it may run only once,
 * and a second call throws.
 */
package com.company.lepay.ui.activity.wristbands;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerNestViewActivity_ViewBinding;

public class WristBandsOrderDetailsActivity_ViewBinding extends BaseRecyclerNestViewActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private WristBandsOrderDetailsActivity target;

  private View contactView;

  private View cancelView;

  private View immediateView;

  public WristBandsOrderDetailsActivity_ViewBinding(WristBandsOrderDetailsActivity target,
      View source) {
    // The base binding sets up the views the base activity declares first; this class then adds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or has
    // a different type, so a layout change fails at bind time rather than as a null later.
    target.mSurplusTime = Utils.findRequiredViewAsType(source, R.id.order_surplusTime, "field 'mSurplusTime'", AppCompatTextView.class);
    target.mCancelLayout = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_cancel_layout, "field 'mCancelLayout'", RelativeLayout.class);
    target.mWillPaid = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_will_paid_layout, "field 'mWillPaid'", LinearLayout.class);
    target.mCancelMsgTx = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_cancel_msg, "field 'mCancelMsgTx'", AppCompatTextView.class);
    target.mWillPaidMsgTx = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_will_paid_msg, "field 'mWillPaidMsgTx'", AppCompatTextView.class);
    target.mWillPaidTotal = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_will_paid_total, "field 'mWillPaidTotal'", AppCompatTextView.class);
    target.mOrderInfoLayout = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_info_layout, "field 'mOrderInfoLayout'", LinearLayout.class);
    target.mOrderInfoTotal = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_info_total, "field 'mOrderInfoTotal'", AppCompatTextView.class);
    target.mOrderInfoActualTotal = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_info_actual_total, "field 'mOrderInfoActualTotal'", AppCompatTextView.class);
    target.mOrderInfoPayMethod = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_info_pay_method, "field 'mOrderInfoPayMethod'", AppCompatTextView.class);
    target.mOrderInfoOrderNo = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_info_order_no, "field 'mOrderInfoOrderNo'", AppCompatTextView.class);
    target.mOrderInfoDealTime = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_info_deal_time, "field 'mOrderInfoDealTime'", AppCompatTextView.class);
    // The contact view is both a field and a click target, so it is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.wrist_bands_order_details_info_contact, "field 'mOrderInfoContact' and method 'onClick'");
    target.mOrderInfoContact = Utils.castView(view, R.id.wrist_bands_order_details_info_contact, "field 'mOrderInfoContact'", AppCompatTextView.class);
    contactView = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has run
    // again, on top of the 200 ms throttle in the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mActualTotalLayout = Utils.findRequiredViewAsType(source, R.id.wrist_bands_order_details_info_actual_total_layout, "field 'mActualTotalLayout'", RelativeLayout.class);
    target.layoutRefund = Utils.findRequiredViewAsType(source, R.id.layout_refund, "field 'layoutRefund'", LinearLayout.class);
    target.recyclerViewRefund = Utils.findRequiredViewAsType(source, R.id.recycler_view_refund, "field 'recyclerViewRefund'", RecyclerView.class);
    // The cancel and pay-now views have no field in the activity; only their listeners are bound,
    // and onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.wrist_bands_order_details_will_paid_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrist_bands_order_details_will_paid_immediate, "method 'onClick'");
    immediateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WristBandsOrderDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so a later unbind call hits the exception above.
    this.target = null;

    target.mSurplusTime = null;
    target.mCancelLayout = null;
    target.mWillPaid = null;
    target.mCancelMsgTx = null;
    target.mWillPaidMsgTx = null;
    target.mWillPaidTotal = null;
    target.mOrderInfoLayout = null;
    target.mOrderInfoTotal = null;
    target.mOrderInfoActualTotal = null;
    target.mOrderInfoPayMethod = null;
    target.mOrderInfoOrderNo = null;
    target.mOrderInfoDealTime = null;
    target.mOrderInfoContact = null;
    target.mActualTotalLayout = null;
    target.layoutRefund = null;
    target.recyclerViewRefund = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through its views.
    contactView.setOnClickListener(null);
    contactView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    immediateView.setOnClickListener(null);
    immediateView = null;

    // The base views are released last, after this class's own.
    super.unbind();
  }
}

/*
 * Binds ChargeActivity's views by layout id into its fields and routes clicks to its handlers.
 * Four payment rows call onCheckChargeType, the charge button calls onCharge, and the service text
 * calls onService. Each click goes through ButterKnife's DebouncingOnClickListener, which ignores
 * repeated taps in quick succession. The clickable views are also kept here so that unbind can
 * remove their listeners. The constructor must finish before the activity reads any bound field,
 * and unbind may run only once.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class ChargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ChargeActivity target;

  private View viewLlHxpass;

  private View viewLlWeixin;

  private View viewLlAlipay;

  private View viewLlCard;

  private View viewBtnCharge;

  private View viewTvService;

  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the layout lacks
    // the id, so a renamed id shows up at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.llHxpass, "field 'llHxpass' and method 'onCheckChargeType'");
    target.llHxpass = Utils.castView(view, R.id.llHxpass, "field 'llHxpass'", LinearLayout.class);
    viewLlHxpass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckChargeType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeixin, "field 'llWeixin' and method 'onCheckChargeType'");
    target.llWeixin = Utils.castView(view, R.id.llWeixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckChargeType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAlipay, "field 'llAlipay' and method 'onCheckChargeType'");
    target.llAlipay = Utils.castView(view, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckChargeType(v);
      }
    });
    // The card and hxpass rows also go to onCheckChargeType, but that method has no case for them,
    // so a tap clears every box.
    view = Utils.findRequiredView(source, R.id.llCard, "field 'llCard' and method 'onCheckChargeType'");
    target.llCard = Utils.castView(view, R.id.llCard, "field 'llCard'", LinearLayout.class);
    viewLlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckChargeType(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", FamiliarToolbar.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    // The button's taps call onCharge without the View argument.
    view = Utils.findRequiredView(source, R.id.btnCharge, "field 'btnCharge' and method 'onCharge'");
    target.btnCharge = Utils.castView(view, R.id.btnCharge, "field 'btnCharge'", Button.class);
    viewBtnCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCharge();
      }
    });
    target.tv_charge_card = Utils.findRequiredViewAsType(source, R.id.tv_charge_card, "field 'tv_charge_card'", TextView.class);
    target.tv_charge_hxpass = Utils.findRequiredViewAsType(source, R.id.tv_charge_hxpass, "field 'tv_charge_hxpass'", TextView.class);
    target.tv_charge_weixin = Utils.findRequiredViewAsType(source, R.id.tv_charge_weixin, "field 'tv_charge_weixin'", TextView.class);
    target.tv_charge_alipay = Utils.findRequiredViewAsType(source, R.id.tv_charge_alipay, "field 'tv_charge_alipay'", TextView.class);
    target.tv_charge_info = Utils.findRequiredViewAsType(source, R.id.tv_charge_info, "field 'tv_charge_info'", TextView.class);
    // Only a click target; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tvService, "method 'onService'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onService();
      }
    });
    // The list order is Alipay, WeChat, card, hxpass. Each lookup is required, so a missing box
    // throws before listFilteringNull can drop it.
    target.cbs = Utils.listFilteringNull(new CheckBox[]{Utils.findRequiredViewAsType(source, R.id.cbAlipay, "field 'cbs'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.cbWeixin, "field 'cbs'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.cbCard, "field 'cbs'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.cbHxpass, "field 'cbs'", CheckBox.class)});
  }

  @Override
  public void unbind() {
    ChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHxpass = null;
    target.llWeixin = null;
    target.llAlipay = null;
    target.llCard = null;
    target.toolbar = null;
    target.tv_count = null;
    target.tv_fee = null;
    target.btnCharge = null;
    target.tv_charge_card = null;
    target.tv_charge_hxpass = null;
    target.tv_charge_weixin = null;
    target.tv_charge_alipay = null;
    target.tv_charge_info = null;
    target.cbs = null;

    // Listeners are removed so the detached views no longer reference the activity through the
    // click callbacks.
    viewLlHxpass.setOnClickListener(null);
    viewLlHxpass = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewLlCard.setOnClickListener(null);
    viewLlCard = null;
    viewBtnCharge.setOnClickListener(null);
    viewBtnCharge = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
  }
}

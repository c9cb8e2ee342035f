/*
 * Assigns the five views of the card management layout to CardManagerActivity's fields by id, and
 * the constructor throws if any id is missing or has the wrong type. unbind sets those fields back
 * to null. No listeners are attached here, so unbind only clears fields. A second unbind throws
 * because target is nulled first.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class CardManagerActivity_ViewBinding implements Unbinder {
  private CardManagerActivity target;

  public CardManagerActivity_ViewBinding(CardManagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tv_balance_qc = Utils.findRequiredViewAsType(source, R.id.tv_balance_qc, "field 'tv_balance_qc'", TextView.class);
    target.tvBalanceTotal = Utils.findRequiredViewAsType(source, R.id.tvBalanceTotal, "field 'tvBalanceTotal'", TextView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btnRecharge, "field 'btnRecharge'", Button.class);
  }

  @Override
  public void unbind() {
    CardManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBalance = null;
    target.tv_balance_qc = null;
    target.tvBalanceTotal = null;
    target.btnRecharge = null;
  }
}

/*
 * Fills the checkbox, cover image, delete icon and three text fields of a
 * WristBandsSettlementRecyclerAdapter.ViewHolder from the row view by id. unbind later sets all
 * six back to null. Each lookup checks both that the view exists and its type, so every id below
 * must exist in the settlement row layout with a matching view class. unbind throws if called a
 * second time.
 */
package com.company.lepay.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class WristBandsSettlementRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses this null to reject a repeat call.
   */
  private WristBandsSettlementRecyclerAdapter.ViewHolder target;

  public WristBandsSettlementRecyclerAdapter$ViewHolder_ViewBinding(WristBandsSettlementRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mShoppingCartCheckbox = Utils.findRequiredViewAsType(source, R.id.shopping_cart_settlement_checkbox, "field 'mShoppingCartCheckbox'", AppCompatCheckBox.class);
    target.mShoppingCartImg = Utils.findRequiredViewAsType(source, R.id.shopping_cart_settlement_img, "field 'mShoppingCartImg'", AppCompatImageView.class);
    // Looked up as a plain ImageView, so the holder field must be a type that can hold one.
    target.mShoppingCartDelete = Utils.findRequiredViewAsType(source, R.id.wrist_bands_settlement_item_delete, "field 'mShoppingCartDelete'", ImageView.class);
    target.mShoppingCartTitle = Utils.findRequiredViewAsType(source, R.id.wrist_bands_settlement_item_title, "field 'mShoppingCartTitle'", AppCompatTextView.class);
    target.mShoppingCartDesp = Utils.findRequiredViewAsType(source, R.id.wrist_bands_settlement_item_desp, "field 'mShoppingCartDesp'", AppCompatTextView.class);
    target.mShoppingCartPrice = Utils.findRequiredViewAsType(source, R.id.wrist_bands_settlement_item_price, "field 'mShoppingCartPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WristBandsSettlementRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released even if the holder object stays
    // referenced.
    target.mShoppingCartCheckbox = null;
    target.mShoppingCartImg = null;
    target.mShoppingCartDelete = null;
    target.mShoppingCartTitle = null;
    target.mShoppingCartDesp = null;
    target.mShoppingCartPrice = null;
  }
}

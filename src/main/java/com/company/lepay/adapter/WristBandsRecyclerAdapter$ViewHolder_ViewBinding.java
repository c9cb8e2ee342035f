/*
 * Looks up the banner, four text views and the add-to-cart area of one product row by id and
 * stores them in a WristBandsRecyclerAdapter.ViewHolder. unbind nulls the same six fields. A
 * second unbind throws, because the cleared target marks the binding as used.
 */
package com.company.lepay.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.youth.banner.Banner;

public class WristBandsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run.
   */
  private WristBandsRecyclerAdapter.ViewHolder target;

  public WristBandsRecyclerAdapter$ViewHolder_ViewBinding(WristBandsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view at this id must be the banner library's Banner class, or the typed lookup fails
    // when the row is created.
    target.banner = Utils.findRequiredViewAsType(source, R.id.wrist_bands_img_banner, "field 'banner'", Banner.class);
    target.wristBandsItemTitle = Utils.findRequiredViewAsType(source, R.id.wrist_bands_item_title, "field 'wristBandsItemTitle'", AppCompatTextView.class);
    target.wristBandsItemDesp = Utils.findRequiredViewAsType(source, R.id.wrist_bands_item_desp, "field 'wristBandsItemDesp'", AppCompatTextView.class);
    target.wristBandsItemPrice = Utils.findRequiredViewAsType(source, R.id.wrist_bands_item_price, "field 'wristBandsItemPrice'", AppCompatTextView.class);
    target.wristBandsItemShoppingCartNumber = Utils.findRequiredViewAsType(source, R.id.wrist_bands_item_shopping_cart_number, "field 'wristBandsItemShoppingCartNumber'", AppCompatTextView.class);
    target.addToCart = Utils.findRequiredViewAsType(source, R.id.add_to_shopping_car_layout, "field 'addToCart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WristBandsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.banner = null;
    target.wristBandsItemTitle = null;
    target.wristBandsItemDesp = null;
    target.wristBandsItemPrice = null;
    target.wristBandsItemShoppingCartNumber = null;
    target.addToCart = null;
  }
}

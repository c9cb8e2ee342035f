/*
 * Connects WristBandsSettlementActivity to its layout: the constructor finds the cart layout and
 * total-price views for the activity's fields and routes clicks on the make-order view to
 * makeOrder through a debouncing listener. unbind, allowed once, clears those fields, detaches the
 * listener and then calls the base unbind.
 */
package com.company.lepay.ui.activity.wristbands;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class WristBandsSettlementActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private WristBandsSettlementActivity target;

  private View makeOrderView;

  public WristBandsSettlementActivity_ViewBinding(WristBandsSettlementActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mShoppingCartLayout = Utils.findRequiredViewAsType(source, R.id.wrist_bands_shopping_cart_layout, "field 'mShoppingCartLayout'", RelativeLayout.class);
    target.mCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.wrist_bands_shopping_cart_number, "field 'mCartTotalPrice'", AppCompatTextView.class);
    // The make-order view has no field in the activity; it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.wrist_bands_shopping_cart_make_order, "method 'makeOrder'");
    makeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makeOrder(v);
      }
    });
  }

  @Override
  public void unbind() {
    WristBandsSettlementActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mShoppingCartLayout = null;
    target.mCartTotalPrice = null;

    makeOrderView.setOnClickListener(null);
    makeOrderView = null;

    super.unbind();
  }
}

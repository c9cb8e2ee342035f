/*
 * Binds PaymentBarCodeActivity's toolbar and barcode image, and sends barcode clicks to OnBarCode
 * through a debouncing listener. unbind nulls both fields and removes the listener kept in
 * barCodeView. A second call to unbind throws IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PaymentBarCodeActivity_ViewBinding implements Unbinder {
  private PaymentBarCodeActivity target;

  private View barCodeView;

  public PaymentBarCodeActivity_ViewBinding(final PaymentBarCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One view is both the iv_bar_code field and the click source for OnBarCode. castView checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_bar_code, "field 'iv_bar_code' and method 'OnBarCode'");
    target.iv_bar_code = Utils.castView(view, R.id.iv_bar_code, "field 'iv_bar_code'", ImageView.class);
    barCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBarCode();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentBarCodeActivity target = this.target;
    // target is cleared first, so a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_bar_code = null;

    barCodeView.setOnClickListener(null);
    barCodeView = null;
  }
}

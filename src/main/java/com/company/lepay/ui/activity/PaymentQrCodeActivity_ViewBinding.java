/*
 * Binds PaymentQrCodeActivity's toolbar and QR image, and sends QR image clicks to OnQrCode
 * through a debouncing listener. unbind nulls both fields and removes the listener kept in
 * qrCodeView. A second call to unbind throws IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PaymentQrCodeActivity_ViewBinding implements Unbinder {
  private PaymentQrCodeActivity target;

  private View qrCodeView;

  public PaymentQrCodeActivity_ViewBinding(final PaymentQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One view is both the iv_qr_code field and the click source for OnQrCode. castView checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'iv_qr_code' and method 'OnQrCode'");
    target.iv_qr_code = Utils.castView(view, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentQrCodeActivity target = this.target;
    // target is cleared first, so a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_qr_code = null;

    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}

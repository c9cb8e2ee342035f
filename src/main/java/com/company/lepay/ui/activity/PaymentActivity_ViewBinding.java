/*
 * Wires PaymentActivity's views. It assigns tv_code, tv_wallet_balance, iv_qr_code, iv_bar_code,
 * toolbar and tv_refresh, and routes clicks on the QR image, barcode image and refresh text to
 * OnQrCode, OnBarCode and OnRefresh through debouncing listeners. All lookups use the
 * required-view helpers, so a layout lacking one of these ids makes binding fail. unbind nulls
 * every field and listener, and a second call throws IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove that view's listener.
   */
  private View qrCodeView;

  private View barCodeView;

  private View refreshView;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_wallet_balance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tv_wallet_balance'", TextView.class);
    // A single lookup serves both the field and the click method. castView then checks that the
    // found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'iv_qr_code' and method 'OnQrCode'");
    target.iv_qr_code = Utils.castView(view, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bar_code, "field 'iv_bar_code' and method 'OnBarCode'");
    target.iv_bar_code = Utils.castView(view, R.id.iv_bar_code, "field 'iv_bar_code'", ImageView.class);
    barCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBarCode();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_refresh is both a field, which showProgress and dismissProgress enable and disable, and
    // the click source for OnRefresh.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh' and method 'OnRefresh'");
    target.tv_refresh = Utils.castView(view, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // target is cleared first, so calling unbind again is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code = null;
    target.tv_wallet_balance = null;
    target.iv_qr_code = null;
    target.iv_bar_code = null;
    target.toolbar = null;
    target.tv_refresh = null;

    // Listeners are removed before the stored views are dropped, so clicks no longer reach the
    // activity.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    barCodeView.setOnClickListener(null);
    barCodeView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

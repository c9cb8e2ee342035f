/*
 * Connects PayPwdActivity's toolbar, checkbox and password grid to its fields, and routes clicks
 * on tv_url to Onurl. The constructor looks up each required view in source. unbind nulls those
 * fields and removes the click listener, and a second unbind throws IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.password.GridPasswordView;

public class PayPwdActivity_ViewBinding implements Unbinder {
  private PayPwdActivity target;

  /**
   * Keeps the tv_url view so unbind can clear its click listener.
   */
  private View urlView;

  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cb_is_pwd = Utils.findRequiredViewAsType(source, R.id.cb_is_pwd, "field 'cb_is_pwd'", CheckBox.class);
    target.gpv_pay_pwd = Utils.findRequiredViewAsType(source, R.id.gpv_pay_pwd, "field 'gpv_pay_pwd'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.tv_url, "method 'Onurl'");
    urlView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks before it calls Onurl.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onurl();
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdActivity target = this.target;
    // target is cleared before anything else, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cb_is_pwd = null;
    target.gpv_pay_pwd = null;

    urlView.setOnClickListener(null);
    urlView = null;
  }
}

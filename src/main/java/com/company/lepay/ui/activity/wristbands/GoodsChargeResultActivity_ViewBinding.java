/*
 * Wires GoodsChargeResultActivity's views from the inflated layout: eight fields are fetched by id
 * and type, and two of them, the phone text and the return button, also get debounced click
 * listeners that call OnCall2 and OnReturn. unbind nulls all eight fields, removes both listeners
 * and throws IllegalStateException on a second call.
 */
package com.company.lepay.ui.activity.wristbands;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class GoodsChargeResultActivity_ViewBinding implements Unbinder {
  private GoodsChargeResultActivity target;

  /**
   * callView and returnView keep the clickable views so unbind can detach their listeners after
   * the activity fields are nulled.
   */
  private View callView;

  private View returnView;

  public GoodsChargeResultActivity_ViewBinding(final GoodsChargeResultActivity target, View source
  ) {
    this.target = target;

    View view;
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_fail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'iv_fail'", ImageView.class);
    // findRequiredView is followed by a separate castView because the untyped View is also needed
    // for setOnClickListener; the description string names the field and method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_call2, "field 'tv_call2' and method 'OnCall2'");
    target.tv_call2 = Utils.castView(view, R.id.tv_call2, "field 'tv_call2'", TextView.class);
    callView = view;
    // Debouncing collapses rapid repeat taps, so one burst starts the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCall2();
      }
    });
    target.tv_server_time = Utils.findRequiredViewAsType(source, R.id.tv_server_time, "field 'tv_server_time'", TextView.class);
    target.iv_succeed = Utils.findRequiredViewAsType(source, R.id.iv_succeed, "field 'iv_succeed'", ImageView.class);
    target.ll_ok = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    target.ll_fail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btn_return' and method 'OnReturn'");
    target.btn_return = Utils.castView(view, R.id.btn_return, "field 'btn_return'", Button.class);
    returnView = view;
    // Same debouncing, so a double tap on the return button calls OnReturn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnReturn();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsChargeResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a repeated unbind reaches the null check and throws.
    this.target = null;

    target.tv_info = null;
    target.iv_fail = null;
    target.tv_call2 = null;
    target.tv_server_time = null;
    target.iv_succeed = null;
    target.ll_ok = null;
    target.ll_fail = null;
    target.btn_return = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    callView.setOnClickListener(null);
    callView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}

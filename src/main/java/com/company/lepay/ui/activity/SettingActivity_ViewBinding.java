/*
 * Binds SettingActivity to its layout. Required views are looked up by id into the activity's
 * toolbar, tv_exit, tv_phone and tv_dispatch fields. Four views get debounced click listeners that
 * call authorPhone, OnLoginPwd, onPayPwd and onHelpCenter. tv_exit gets no listener here because
 * the activity sets its own in onCreate. unbind clears the fields and the four listeners, and it
 * throws if called a second time.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These four references to the clickable views let unbind remove their listeners.
   */
  private View viewDispatch;

  private View viewLoginPwd;

  private View viewPayPwd;

  private View viewAbout;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The tv_dispatch_user view is both the tv_dispatch field and the target that calls
    // authorPhone. It is found once and cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_dispatch_user, "field 'tv_dispatch' and method 'authorPhone'");
    target.tv_dispatch = Utils.castView(view, R.id.tv_dispatch_user, "field 'tv_dispatch'", TextView.class);
    viewDispatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorPhone();
      }
    });
    // These three views are only click targets, so they are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'OnLoginPwd'");
    viewLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnLoginPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_pwd, "method 'onPayPwd'");
    viewPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onHelpCenter'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpCenter();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a repeated unbind hits the guard and throws.
    this.target = null;

    target.toolbar = null;
    target.tv_exit = null;
    target.tv_phone = null;
    target.tv_dispatch = null;

    viewDispatch.setOnClickListener(null);
    viewDispatch = null;
    viewLoginPwd.setOnClickListener(null);
    viewLoginPwd = null;
    viewPayPwd.setOnClickListener(null);
    viewPayPwd = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}

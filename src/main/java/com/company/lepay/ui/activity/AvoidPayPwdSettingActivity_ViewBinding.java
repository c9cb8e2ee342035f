/*
 * Binds the activity's toolbar and s_pay_pwd switch from their ids. unbind nulls both and throws
 * IllegalStateException if called again.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class AvoidPayPwdSettingActivity_ViewBinding implements Unbinder {
  private AvoidPayPwdSettingActivity target;

  @UiThread
  public AvoidPayPwdSettingActivity_ViewBinding(AvoidPayPwdSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A required lookup throws with the quoted field name if the id is missing or the view is not
    // a Switch.
    target.s_pay_pwd = Utils.findRequiredViewAsType(source, R.id.s_pay_pwd, "field 's_pay_pwd'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvoidPayPwdSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.s_pay_pwd = null;
  }
}

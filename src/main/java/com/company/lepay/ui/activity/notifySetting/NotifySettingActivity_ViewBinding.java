/*
 * Finds the required notification-switch CheckBox and its LinearLayout row by id in the source
 * view and assigns them to a NotifySettingActivity. unbind nulls both fields, and a second unbind
 * call throws.
 */
package com.company.lepay.ui.activity.notifySetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NotifySettingActivity_ViewBinding implements Unbinder {
  private NotifySettingActivity b;

  public NotifySettingActivity_ViewBinding(NotifySettingActivity b, View source) {
    this.b = b;
    b.cbNotifySwitch = Utils.findRequiredViewAsType(source, R.id.cb_notify_switch, "field 'cbNotifySwitch'", CheckBox.class);
    b.layoutSwitch = Utils.findRequiredViewAsType(source, R.id.layout_switch, "field 'layoutSwitch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotifySettingActivity b = this.b;
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;
    b.cbNotifySwitch = null;
    b.layoutSwitch = null;
  }
}

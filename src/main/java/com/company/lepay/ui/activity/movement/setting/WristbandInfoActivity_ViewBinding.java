/*
 * Looks up four required TextViews by id in the source view and assigns them to a
 * WristbandInfoActivity's name, type, Bluetooth and firmware-version fields. The activity is kept
 * so that unbind can later null those same fields.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class WristbandInfoActivity_ViewBinding implements Unbinder {
  private WristbandInfoActivity b;

  public WristbandInfoActivity_ViewBinding(WristbandInfoActivity b, View source) {
    this.b = b;
    b.tvWristName = Utils.findRequiredViewAsType(source, R.id.tv_wrist_name, "field 'tvWristName'", TextView.class);
    b.tvWristType = Utils.findRequiredViewAsType(source, R.id.tv_wrist_type, "field 'tvWristType'", TextView.class);
    b.tvBlueTooth = Utils.findRequiredViewAsType(source, R.id.tv_blue_tooth, "field 'tvBlueTooth'", TextView.class);
    b.tvFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    WristbandInfoActivity b = this.b;
    // The stored activity is nulled before its fields are cleared. A second unbind call therefore
    // finds null and throws, so unbind may run only once for each binding.
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;
    b.tvWristName = null;
    b.tvWristType = null;
    b.tvBlueTooth = null;
    b.tvFirmwareVersion = null;
  }
}

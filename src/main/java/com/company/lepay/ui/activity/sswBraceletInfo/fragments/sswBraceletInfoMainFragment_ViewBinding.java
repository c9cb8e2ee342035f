/*
 * Binds the main fragment's six text views, empty layout and temperature row from the inflated
 * root view, and clears them on unbind. All eight ids must exist in the layout, since any missing
 * one makes findRequiredViewAsType throw during construction. The fragment must not use these
 * fields before this constructor runs or after unbind.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class sswBraceletInfoMainFragment_ViewBinding implements Unbinder {
  private sswBraceletInfoMainFragment target;

  public sswBraceletInfoMainFragment_ViewBinding(sswBraceletInfoMainFragment target,
      View source) {
    this.target = target;

    // Each lookup checks both the id and the view class, so the fields receive views already cast
    // to their declared types.
    target.sswbraceletinfo_lastlocation = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfo_lastlocation, "field 'sswbraceletinfo_lastlocation'", TextView.class);
    target.sswbraceletinfo_lastdate = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfo_lastdate, "field 'sswbraceletinfo_lastdate'", TextView.class);
    target.sswbraceletinfo_sport_info = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfo_sport_info, "field 'sswbraceletinfo_sport_info'", TextView.class);
    target.sswbraceletinfo_heart_info = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfo_heart_info, "field 'sswbraceletinfo_heart_info'", TextView.class);
    target.sswbraceletinfo_temperature_info = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfo_temperature_info, "field 'sswbraceletinfo_temperature_info'", TextView.class);
    target.sswbraceletinfo_battery = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfo_battery, "field 'sswbraceletinfo_battery'", TextView.class);
    target.sswbraceletinfo_emptylayout = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfo_emptylayout, "field 'sswbraceletinfo_emptylayout'", EmptyLayout.class);
    // The temperature row is bound like the other views, because the fragment toggles its
    // visibility on every result.
    target.sswbraceletinfo_temperature_layout = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfo_temperature_layout, "field 'sswbraceletinfo_temperature_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    sswBraceletInfoMainFragment target = this.target;
    // Unbind may be called only once: the first call clears target, and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the fragment holds no views after release.
    target.sswbraceletinfo_lastlocation = null;
    target.sswbraceletinfo_lastdate = null;
    target.sswbraceletinfo_sport_info = null;
    target.sswbraceletinfo_heart_info = null;
    target.sswbraceletinfo_temperature_info = null;
    target.sswbraceletinfo_battery = null;
    target.sswbraceletinfo_emptylayout = null;
    target.sswbraceletinfo_temperature_layout = null;
  }
}

/*
 * Binds the sleep fragment's circle view, three text views for sleep durations, chart view and
 * empty layout from the inflated root view, and clears them on unbind. Every one of the six ids
 * must be present in the layout, because findRequiredViewAsType throws on a missing id while the
 * binding is constructed. Binding runs after the fragment's layout is inflated.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.circleInfoView;

public class sswBraceletInfoSleepFragment_ViewBinding implements Unbinder {
  private sswBraceletInfoSleepFragment target;

  public sswBraceletInfoSleepFragment_ViewBinding(sswBraceletInfoSleepFragment target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or wrongly typed view stops construction
    // with an exception.
    target.sswbraceletinfosleep_circleinfoview = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosleep_circleinfoview, "field 'sswbraceletinfosleep_circleinfoview'", circleInfoView.class);
    target.sswbraceletinfosleep_sleephours = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosleep_sleephours, "field 'sswbraceletinfosleep_sleephours'", TextView.class);
    target.sswbraceletinfosleep_lightsleephours = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosleep_lightsleephours, "field 'sswbraceletinfosleep_lightsleephours'", TextView.class);
    target.sswbraceletinfosleep_deepsleephours = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosleep_deepsleephours, "field 'sswbraceletinfosleep_deepsleephours'", TextView.class);
    target.sswbraceletinfosleep_aachart = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosleep_aachart, "field 'sswbraceletinfosleep_aachart'", AAChartView.class);
    target.sswbraceletinfosleep_emptylayout = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosleep_emptylayout, "field 'sswbraceletinfosleep_emptylayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    sswBraceletInfoSleepFragment target = this.target;
    // The binding can be released once only; a repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are cleared, so the fragment stops referencing its views once unbinding
    // finishes.
    target.sswbraceletinfosleep_circleinfoview = null;
    target.sswbraceletinfosleep_sleephours = null;
    target.sswbraceletinfosleep_lightsleephours = null;
    target.sswbraceletinfosleep_deepsleephours = null;
    target.sswbraceletinfosleep_aachart = null;
    target.sswbraceletinfosleep_emptylayout = null;
  }
}

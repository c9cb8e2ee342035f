/*
 * Binds the fragment's view fields to the views of its inflated layout and clears them again,
 * following the ButterKnife binder pattern. The constructor looks up each field's view by id in
 * the source view and stores it on the target. unbind, meant to be called once, drops the target
 * and nulls the same fields, so the fragment keeps no view references after teardown.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.temperatureInfoView;

public class sswBraceletTemperatureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private sswBraceletTemperatureFragment target;

  public sswBraceletTemperatureFragment_ViewBinding(sswBraceletTemperatureFragment target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id of the given type. The quoted field name goes into
    // the error raised when the view is missing or of another type.
    target.sswbracelettemperature_temperatureinfoview = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_temperatureinfoview, "field 'sswbracelettemperature_temperatureinfoview'", temperatureInfoView.class);
    target.sswbracelettemperature_radiogroup = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_radiogroup, "field 'sswbracelettemperature_radiogroup'", RadioGroup.class);
    target.sswbracelettemperature_button1 = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_button1, "field 'sswbracelettemperature_button1'", RadioButton.class);
    target.sswbracelettemperature_button2 = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_button2, "field 'sswbracelettemperature_button2'", RadioButton.class);
    target.sswbracelettemperature_aachart1 = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_aachart1, "field 'sswbracelettemperature_aachart1'", AAChartView.class);
    target.sswbracelettemperature_aachart2 = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_aachart2, "field 'sswbracelettemperature_aachart2'", AAChartView.class);
    target.sswbracelettemperature_maxtemperature = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_maxtemperature, "field 'sswbracelettemperature_maxtemperature'", TextView.class);
    target.sswbracelettemperature_mintemperature = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_mintemperature, "field 'sswbracelettemperature_mintemperature'", TextView.class);
    target.sswbracelettemperature_unsupported = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_unsupported, "field 'sswbracelettemperature_unsupported'", RelativeLayout.class);
    target.sswbracelettemperature_emptylayout = Utils.findRequiredViewAsType(source, R.id.sswbracelettemperature_emptylayout, "field 'sswbracelettemperature_emptylayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    sswBraceletTemperatureFragment target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are exactly the ten fields set in the constructor, so a view field added to one list
    // must be added to the other.
    target.sswbracelettemperature_temperatureinfoview = null;
    target.sswbracelettemperature_radiogroup = null;
    target.sswbracelettemperature_button1 = null;
    target.sswbracelettemperature_button2 = null;
    target.sswbracelettemperature_aachart1 = null;
    target.sswbracelettemperature_aachart2 = null;
    target.sswbracelettemperature_maxtemperature = null;
    target.sswbracelettemperature_mintemperature = null;
    target.sswbracelettemperature_unsupported = null;
    target.sswbracelettemperature_emptylayout = null;
  }
}

/*
 * Binds the location fragment's last-position text, chart view, two recycler lists and empty
 * layout from the inflated root view, and clears them on unbind. Every id has to be present in the
 * layout, because a missing one makes findRequiredViewAsType throw during construction. Until that
 * happens, the fragment's fields stay null.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;

public class sswBraceletInfoLocationFragment_ViewBinding implements Unbinder {
  private sswBraceletInfoLocationFragment target;

  public sswBraceletInfoLocationFragment_ViewBinding(sswBraceletInfoLocationFragment target,
      View source) {
    this.target = target;

    // Each lookup also checks the view's type, so a layout view of a different class fails here
    // and not later in the fragment.
    target.sswbracele_location_lastposition = Utils.findRequiredViewAsType(source, R.id.sswbracele_location_lastposition, "field 'sswbracele_location_lastposition'", TextView.class);
    target.sswbraceletinfolocation_chartview = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfolocation_chartview, "field 'sswbraceletinfolocation_chartview'", AAChartView.class);
    target.sswbraceletinfolocation_list = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfolocation_list, "field 'sswbraceletinfolocation_list'", MyRecyclerView.class);
    target.sswbraceletinfolocation_lastlist = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfolocation_lastlist, "field 'sswbraceletinfolocation_lastlist'", MyRecyclerView.class);
    target.sswbraceletinfolocation_emptylayout = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfolocation_emptylayout, "field 'sswbraceletinfolocation_emptylayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    sswBraceletInfoLocationFragment target = this.target;
    // A second unbind finds target already cleared and throws, so the binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from keeping references to views after they are
    // released.
    target.sswbracele_location_lastposition = null;
    target.sswbraceletinfolocation_chartview = null;
    target.sswbraceletinfolocation_list = null;
    target.sswbraceletinfolocation_lastlist = null;
    target.sswbraceletinfolocation_emptylayout = null;
  }
}

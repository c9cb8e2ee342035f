/*
 * Butterknife binding for the sleep fragment. The constructor looks up six required views and
 * writes them into the fragment's fields, with no click handlers, and unbind sets those fields
 * back to null. unbind works only once, because the cleared target makes a second call throw.
 */
package com.company.lepay.ui.activity.BraceletQuery.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.NoRecyclerView;
import com.company.lepay.ui.widget.circleInfoView;

public class braceletQuerySleepFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private braceletQuerySleepFragment target;

  public braceletQuerySleepFragment_ViewBinding(braceletQuerySleepFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is absent or the view has
    // another type.
    target.braceletquerysleep_time = Utils.findRequiredViewAsType(source, R.id.braceletquerysleep_time, "field 'braceletquerysleep_time'", TextView.class);
    target.braceletquerysleep_light = Utils.findRequiredViewAsType(source, R.id.braceletquerysleep_light, "field 'braceletquerysleep_light'", TextView.class);
    target.braceletquerysleep_deep = Utils.findRequiredViewAsType(source, R.id.braceletquerysleep_deep, "field 'braceletquerysleep_deep'", TextView.class);
    target.braceletquerysleep_circleinfoview = Utils.findRequiredViewAsType(source, R.id.braceletquerysleep_circleinfoview, "field 'braceletquerysleep_circleinfoview'", circleInfoView.class);
    // The history view is expected to be a NoRecyclerView, which showSleepHistory gives a layout
    // manager and an adapter.
    target.braceletquerysleep_history = Utils.findRequiredViewAsType(source, R.id.braceletquerysleep_history, "field 'braceletquerysleep_history'", NoRecyclerView.class);
    target.braceletquerysleep_emptylayout = Utils.findRequiredViewAsType(source, R.id.braceletquerysleep_emptylayout, "field 'braceletquerysleep_emptylayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    braceletQuerySleepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views.
    target.braceletquerysleep_time = null;
    target.braceletquerysleep_light = null;
    target.braceletquerysleep_deep = null;
    target.braceletquerysleep_circleinfoview = null;
    target.braceletquerysleep_history = null;
    target.braceletquerysleep_emptylayout = null;
  }
}

/*
 * Binds DelayHomeActivity's pager, tab strip, right title text and back container from a source
 * view. No click listeners are set here, so unbind only nulls the four fields. unbind clears the
 * target first, and a second call throws IllegalStateException.
 */
package com.company.lepay.ui.activity.delay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.NoScrollViewPager;
import com.company.lepay.ui.widget.PagerSlidingTabStrip;

public class DelayHomeActivity_ViewBinding implements Unbinder {

  private DelayHomeActivity target;

  public DelayHomeActivity_ViewBinding(DelayHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or has a
    // different view type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    target.base_top_back = Utils.findRequiredViewAsType(source, R.id.base_top_back, "field 'base_top_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DelayHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first turns a repeated unbind into an exception rather than a silent
    // no-op.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tv_title_right = null;
    target.base_top_back = null;
  }
}

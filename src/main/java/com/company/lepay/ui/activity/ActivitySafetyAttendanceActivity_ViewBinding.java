/*
 * Binds the activity's toolbar, tab strip, pager and title fields from their layout ids. unbind
 * nulls all four and throws IllegalStateException if called again.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.ui.widget.PagerSlidingTabStrip;
import com.company.lepay.R;

public class ActivitySafetyAttendanceActivity_ViewBinding implements Unbinder {
  private ActivitySafetyAttendanceActivity target;

  /**
   * Each required lookup throws with the quoted field name if the id is missing or the view type
   * does not match.
   */
  @UiThread
  public ActivitySafetyAttendanceActivity_ViewBinding(ActivitySafetyAttendanceActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySafetyAttendanceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;
  }
}

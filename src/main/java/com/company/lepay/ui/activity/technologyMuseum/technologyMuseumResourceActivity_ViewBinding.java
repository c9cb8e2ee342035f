/*
 * Connects the resource screen's tab strip and ViewPager to the activity's fields by id. It
 * implements Unbinder directly with no base binding, so unbind clears only these two fields.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class technologyMuseumResourceActivity_ViewBinding implements Unbinder {
  private technologyMuseumResourceActivity target;

  public technologyMuseumResourceActivity_ViewBinding(technologyMuseumResourceActivity target,
      View source) {
    this.target = target;

    target.technologymuseum_resource_indicator = Utils.findRequiredViewAsType(source, R.id.technologymuseum_resource_indicator, "field 'technologymuseum_resource_indicator'", MagicIndicator.class);
    target.technologymuseum_resource_viewpager = Utils.findRequiredViewAsType(source, R.id.technologymuseum_resource_viewpager, "field 'technologymuseum_resource_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    technologyMuseumResourceActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.technologymuseum_resource_indicator = null;
    target.technologymuseum_resource_viewpager = null;
  }
}

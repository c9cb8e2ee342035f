/*
 * Binds homePageSettingsActivity to its layout with butterknife. The two lists go into the
 * activity's fields, and the submit and clear buttons each get a debouncing listener that calls
 * the activity's onClick, which tells them apart by id. unbind clears the fields and both
 * listeners, and it may run only once.
 */
package com.company.lepay.ui.activity.homePageSettings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class homePageSettingsActivity_ViewBinding implements Unbinder {
  private homePageSettingsActivity target;

  private View submitView;

  private View clearView;

  public homePageSettingsActivity_ViewBinding(final homePageSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.homepagesettings_recentuse_list = Utils.findRequiredViewAsType(source, R.id.homepagesettings_recentuse_list, "field 'homepagesettings_recentuse_list'", RecyclerView.class);
    target.homepagesettings_all_list = Utils.findRequiredViewAsType(source, R.id.homepagesettings_all_list, "field 'homepagesettings_all_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homepagesettings_submit, "method 'onClick'");
    submitView = view;
    // Each button has its own listener object, but both forward to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepagesettings_recentuse_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    homePageSettingsActivity target = this.target;
    // target is set to null below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homepagesettings_recentuse_list = null;
    target.homepagesettings_all_list = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call into
    // the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}

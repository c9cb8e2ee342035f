/*
 * Connects customNavigationActivity to its layout with butterknife. The constructor looks up each
 * required view by id, stores it in the activity's fields, and routes submit clicks through a
 * debouncing listener to the activity's onClick. unbind reverses this once, clearing the fields
 * and the listener.
 */
package com.company.lepay.ui.activity.homePageSettings;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.activity.homePageSettings.view.DropRecyclerView;

public class customNavigationActivity_ViewBinding implements Unbinder {
  private customNavigationActivity target;

  private View submitView;

  public customNavigationActivity_ViewBinding(final customNavigationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the view is missing or has
    // another type.
    target.custom_navigation_scrollview = Utils.findRequiredViewAsType(source, R.id.custom_navigation_scrollview, "field 'custom_navigation_scrollview'", NestedScrollView.class);
    target.custom_navigation_recentuse_list = Utils.findRequiredViewAsType(source, R.id.custom_navigation_recentuse_list, "field 'custom_navigation_recentuse_list'", DropRecyclerView.class);
    target.custom_navigation_all_list = Utils.findRequiredViewAsType(source, R.id.custom_navigation_all_list, "field 'custom_navigation_all_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.custom_navigation_submit, "method 'onClick'");
    submitView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not send two
    // save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    customNavigationActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_navigation_scrollview = null;
    target.custom_navigation_recentuse_list = null;
    target.custom_navigation_all_list = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}

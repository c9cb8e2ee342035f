/*
 * Butterknife binding for the location fragment that wires only the history button. A debouncing
 * listener forwards its clicks to onViewClicked, and unbind removes that listener, throwing if it
 * is called a second time.
 */
package com.company.lepay.ui.activity.BraceletQuery.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQueryLocationFragment_ViewBinding implements Unbinder {
  private braceletQueryLocationFragment target;

  /**
   * Held so that unbind can clear the listener.
   */
  private View historyView;

  public braceletQueryLocationFragment_ViewBinding(final braceletQueryLocationFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the history id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.braceletquerylocation_history, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    braceletQueryLocationFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    historyView.setOnClickListener(null);
    historyView = null;
  }
}

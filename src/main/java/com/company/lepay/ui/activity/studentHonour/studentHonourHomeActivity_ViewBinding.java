/*
 * Adds the studentHonourHomeActivity add button on top of the base list screen's bindings, routing
 * its debounced clicks to onClick. unbind checks its own target, removes that listener, then lets
 * the base binding clear the rest.
 */
package com.company.lepay.ui.activity.studentHonour;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class studentHonourHomeActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private studentHonourHomeActivity target;

  private View addView;

  public studentHonourHomeActivity_ViewBinding(final studentHonourHomeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.studenthonourhome_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addView.setOnClickListener(null);
    addView = null;

    // The base class unbinds last, after this class's own listener is removed.
    super.unbind();
  }
}

/*
 * Extends the base recycler binding to send clicks on the add button to the activity's onClick. It
 * keeps that view so unbind can remove its listener before the base binding clears its own fields.
 */
package com.company.lepay.ui.activity.delay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class DelayCardManageActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private DelayCardManageActivity target;

  private View addView;

  public DelayCardManageActivity_ViewBinding(final DelayCardManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view; 
    view = Utils.findRequiredView(source, R.id.pe_points_add, "method 'onClick'");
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
    // A second unbind throws here, before the base class's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addView.setOnClickListener(null);
    addView = null;

    super.unbind();
  }
}

/*
 * Connects a date header holder to its row: the constructor finds tv_date in the inflated view and
 * stores it on the holder, and unbind clears it.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.adapter.ScrollablePanelAdapter.DateViewHolder;

public class ScrollablePanelAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private DateViewHolder target;

  public ScrollablePanelAdapter$DateViewHolder_ViewBinding(DateViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    DateViewHolder target = this.target;
    // Target is nulled on the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}

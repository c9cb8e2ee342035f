/*
 * Attaches the corner title holder's single TextView, found by id in the row, and detaches it on
 * unbind.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.adapter.ScrollablePanelAdapter.TitleViewHolder;

public class ScrollablePanelAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private TitleViewHolder target;

  public ScrollablePanelAdapter$TitleViewHolder_ViewBinding(TitleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleViewHolder target = this.target;
    // unbind works only once: target is cleared before the field, so a repeat call throws here
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}

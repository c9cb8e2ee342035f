/*
 * Binds the rb_type radio button into an OpinionsTypeAdapter$ViewHolder and forwards its clicks to
 * the holder's onViewClicked. unbind clears the field, detaches the listener and drops the target,
 * and a second call throws IllegalStateException.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class OpinionsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpinionsTypeAdapter$ViewHolder target;

  /**
   * Kept apart from the holder field so unbind can still remove the click listener after rbType is
   * cleared.
   */
  private View rbTypeView;

  public OpinionsTypeAdapter$ViewHolder_ViewBinding(final OpinionsTypeAdapter$ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_type, "field 'rbType' and method 'onViewClicked'");
    target.rbType = Utils.castView(view, R.id.rb_type, "field 'rbType'", RadioButton.class);
    rbTypeView = view;
    // The debouncing listener drops a repeated click that arrives in quick succession, so
    // onViewClicked is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpinionsTypeAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbType = null;

    rbTypeView.setOnClickListener(null);
    rbTypeView = null;
  }
}

/*
 * Binds a LoadMoreFooter's views with ButterKnife: the loading icon and text view are looked up by
 * id into the target's fields, and a debounced click on the text calls onBtnTextClick. unbind
 * clears both fields and the listener again.
 */
package com.company.lepay.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LoadMoreFooter_ViewBinding implements Unbinder {
  private LoadMoreFooter target;

  private View tvTextView;

  public LoadMoreFooter_ViewBinding(final LoadMoreFooter target, View source) {
    this.target = target;

    target.iconLoading = Utils.findRequiredView(source, R.id.icon_loading, "field 'iconLoading'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onBtnTextClick'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    tvTextView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one burst of taps
    // fires onBtnTextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoadMoreFooter target = this.target;
    // The target field doubles as the bound flag; once it is null, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconLoading = null;
    target.tvText = null;

    tvTextView.setOnClickListener(null);
    tvTextView = null;
  }
}

/*
 * Wires a LoadMoreFooterByDetail to its layout through ButterKnife. The constructor fills the
 * target's iconLoading and tvText fields and routes tvText clicks to onBtnTextClick. unbind undoes
 * all of that and may run only once, because a second call throws.
 */
package com.company.lepay.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LoadMoreFooterByDetail_ViewBinding implements Unbinder {
  private LoadMoreFooterByDetail target;

  private View tvTextView;

  public LoadMoreFooterByDetail_ViewBinding(final LoadMoreFooterByDetail target, View source) {
    this.target = target;

    // A required lookup fails, quoting the given description, if the layout has no view with this
    // id.
    target.iconLoading = Utils.findRequiredView(source, R.id.icon_loading, "field 'iconLoading'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onBtnTextClick'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    tvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoadMoreFooterByDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconLoading = null;
    target.tvText = null;

    // Removing the listener also drops the anonymous class's hold on the target.
    tvTextView.setOnClickListener(null);
    tvTextView = null;
  }
}

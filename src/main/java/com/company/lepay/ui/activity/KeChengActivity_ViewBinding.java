/*
 * Fills KeChengActivity's toolbar, WebView and progress bar fields from the layout by id when
 * ButterKnife.bind runs, and nulls them again in unbind.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class KeChengActivity_ViewBinding implements Unbinder {
  private KeChengActivity target;

  public KeChengActivity_ViewBinding(KeChengActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", FamiliarToolbar.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    // The progress bar's layout id is spelled pergress, so it must stay in step with the layout
    // file.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pergress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    KeChengActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvContent = null;
    target.progressBar = null;
  }
}

/*
 * Binds NoticeDetailActivity's toolbar, WebView and progress bar by id using ButterKnife's
 * required lookups, which throw when a view is missing. unbind clears the three fields and throws
 * if it is called a second time.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    // The progress bar comes from id pergress, not from an id named after the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pergress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvContent = null;
    target.progressBar = null;
  }
}

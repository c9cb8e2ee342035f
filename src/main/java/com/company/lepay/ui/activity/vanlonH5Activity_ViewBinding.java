/*
 * Connects the activity's webView and flVideoContainer fields to the views with those ids in the
 * inflated layout, and nulls both fields again on unbind.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class vanlonH5Activity_ViewBinding implements Unbinder {
    private vanlonH5Activity target;

    public vanlonH5Activity_ViewBinding(vanlonH5Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is of another type,
        // naming the field in its message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        vanlonH5Activity target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.flVideoContainer = null;
    }
}

/*
 * Binds the activity's webView field to the layout's webview id and clears it again on unbind.
 */
package com.company.lepay.ui.activity.reading;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ReadingH5Activity_ViewBinding implements Unbinder {
    private ReadingH5Activity target;

    public ReadingH5Activity_ViewBinding(ReadingH5Activity readingH5Activity, View view) {
        this.target = readingH5Activity;
        // Fails with an error naming webView if the layout lacks the id.
        readingH5Activity.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ReadingH5Activity readingH5Activity = this.target;
        if (readingH5Activity != null) {
            this.target = null;
            readingH5Activity.webView = null;
            return;
        }
        // Reached only when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

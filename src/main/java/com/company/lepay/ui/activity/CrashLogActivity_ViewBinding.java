/*
 * Fills CrashLogActivity's toolbar and tvInfo fields from the required ids toolbar and tv_info,
 * failing at bind time if either view is missing. unbind nulls both fields and throws if the
 * binding was already cleared.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class CrashLogActivity_ViewBinding implements Unbinder {
    private CrashLogActivity target;

    public CrashLogActivity_ViewBinding(CrashLogActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field is named tvInfo while the layout id is tv_info.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        CrashLogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvInfo = null;
    }
}

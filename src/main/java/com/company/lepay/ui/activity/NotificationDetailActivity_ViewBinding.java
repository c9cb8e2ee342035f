/*
 * ButterKnife binder for NotificationDetailActivity. The constructor fills its four view fields
 * from source, and unbind sets them back to null. None of these views gets a click listener.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
    private NotificationDetailActivity target;

    public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with its field name if the id is missing from the layout.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_createAt = Utils.findRequiredViewAsType(source, R.id.tv_createAt, "field 'tv_createAt'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationDetailActivity target = this.target;
        // A second unbind call throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_createAt = null;
        target.tv_content = null;
        target.tv_title = null;
    }
}

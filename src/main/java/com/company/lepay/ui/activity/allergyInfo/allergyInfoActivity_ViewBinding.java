/*
 * View binding for the allergen screen. The constructor looks up the text field and the two
 * buttons in the given root view and routes both button clicks to the activity's onClick; unbind
 * releases all of it.
 */
package com.company.lepay.ui.activity.allergyInfo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class allergyInfoActivity_ViewBinding implements Unbinder {
    private allergyInfoActivity target;

    private View cancelView;
    private View submitView;

    public allergyInfoActivity_ViewBinding(final allergyInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception raised when the id is missing from
        // the layout.
        target.allergyinfo_content = Utils.findRequiredViewAsType(source, R.id.allergyinfo_content, "field 'allergyinfo_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.allergyinfo_cancle, "method 'onClick'");
        cancelView = view;
        // Debounced listener, so rapid repeated taps do not fire onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.allergyinfo_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        allergyInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, and target is cleared before
        // the fields so this check stays accurate.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allergyinfo_content = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}

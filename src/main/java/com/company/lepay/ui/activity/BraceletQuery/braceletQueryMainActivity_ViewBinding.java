/*
 * Binds the name TextView and the RadioGroup into braceletQueryMainActivity's fields, and sends
 * back-button clicks to its onClick. unbind nulls those fields and detaches the click listener.
 * Unlike the two list-screen bindings, it implements Butter Knife's Unbinder directly, with no
 * base binding.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQueryMainActivity_ViewBinding implements Unbinder {
    private braceletQueryMainActivity target;
    /**
     * Kept so unbind can remove the listener that was attached to this view.
     */
    private View backButton;

    public braceletQueryMainActivity_ViewBinding(braceletQueryMainActivity shoppingActivity, View view) {
        this.target = shoppingActivity;
        shoppingActivity.braceletquerymain_name = Utils.findRequiredViewAsType(view, R.id.braceletquerymain_name, "field 'braceletquerymain_name'", TextView.class);
        shoppingActivity.braceletquerymain_radiogroup = Utils.findRequiredViewAsType(view, R.id.braceletquerymain_radiogroup, "field 'braceletquerymain_radiogroup'", RadioGroup.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.braceletquerymain_back, "method 'onClick'");
        this.backButton = findRequiredView;
        // Butter Knife's debouncing listener ignores taps that come in too soon after one it has
        // just handled, so a double tap calls onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                shoppingActivity.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        braceletQueryMainActivity braceletquery_MainActivity = this.target;
        if (braceletquery_MainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        braceletquery_MainActivity.braceletquerymain_name = null;
        braceletquery_MainActivity.braceletquerymain_radiogroup = null;
        // Detaching the listener drops the anonymous listener's reference to the activity before
        // the view reference is cleared.
        this.backButton.setOnClickListener(null);
        this.backButton = null;
    }
}

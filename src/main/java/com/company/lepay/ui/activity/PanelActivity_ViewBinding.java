/*
 * ButterKnife binder for PanelActivity. It fills the spinner field from the spiIp view and clears
 * it on unbind. A second unbind call throws.
 */
package com.company.lepay.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PanelActivity_ViewBinding implements Unbinder {
    private PanelActivity target;

    public PanelActivity_ViewBinding(PanelActivity target, View source) {
        this.target = target;

        target.spinner = Utils.findRequiredViewAsType(source, R.id.spiIp, "field 'spinner'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        PanelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
    }
}

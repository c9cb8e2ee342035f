/*
 * Binds the approval detail activity's list and empty layout from its inflated view, and clears
 * them again on unbind, using ButterKnife's internal helpers.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class ChildSpecialApprovalDeatilActivity_ViewBinding implements Unbinder {

    private ChildSpecialApprovalDeatilActivity target;

    public ChildSpecialApprovalDeatilActivity_ViewBinding(ChildSpecialApprovalDeatilActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, and names the field in
        // the message.
        target.generaloaapprovaldeatil_applylist = Utils.findRequiredViewAsType(source, R.id.generaloaapprovaldeatil_applylist, "field 'generaloaapprovaldeatil_applylist'", RecyclerView.class);
        target.generaloaapprovaldeatil_emptylayout = Utils.findRequiredViewAsType(source, R.id.generaloaapprovaldeatil_emptylayout, "field 'generaloaapprovaldeatil_emptylayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        ChildSpecialApprovalDeatilActivity target = this.target;
        // A second unbind throws instead of passing silently, and the target reference is dropped
        // before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.generaloaapprovaldeatil_applylist = null;
        target.generaloaapprovaldeatil_emptylayout = null;
    }
}

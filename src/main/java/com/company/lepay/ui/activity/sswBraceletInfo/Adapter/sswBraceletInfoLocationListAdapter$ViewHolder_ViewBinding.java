/*
 * Links the three text views of a top-location list row to the matching fields of its view holder.
 * The constructor looks up each view by id in the row view and stores it on the holder. Unbind
 * later drops those references and the holder itself, and it may run only once.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class sswBraceletInfoLocationListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private sswBraceletInfoLocationListAdapter.ViewHolder target;

    public sswBraceletInfoLocationListAdapter$ViewHolder_ViewBinding(sswBraceletInfoLocationListAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each lookup fails at bind time if the row layout has no view with that id, or if that
        // view is not a TextView, instead of leaving a null field.
        target.sswbraceletinfo_toplocation_item_text1 = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_toplocation_item_text1, "field 'sswbraceletinfo_toplocation_item_text1'", TextView.class);
        target.sswbraceletinfo_toplocation_item_text2 = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_toplocation_item_text2, "field 'sswbraceletinfo_toplocation_item_text2'", TextView.class);
        target.sswbraceletinfo_toplocation_item_text3 = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_toplocation_item_text3, "field 'sswbraceletinfo_toplocation_item_text3'", TextView.class);
    }

    @Override
    public void unbind() {
        sswBraceletInfoLocationListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.sswbraceletinfo_toplocation_item_text1 = null;
            target.sswbraceletinfo_toplocation_item_text2 = null;
            target.sswbraceletinfo_toplocation_item_text3 = null;
        }
    }
}

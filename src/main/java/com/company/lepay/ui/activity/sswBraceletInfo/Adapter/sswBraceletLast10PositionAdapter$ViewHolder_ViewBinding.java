/*
 * Links the three text views of a last-location row to the matching fields of its view holder. The
 * constructor looks up each view by id in the row view and stores it on the holder. Unbind drops
 * those references and the holder, and it may run only once.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class sswBraceletLast10PositionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private sswBraceletLast10PositionAdapter.ViewHolder target;

    public sswBraceletLast10PositionAdapter$ViewHolder_ViewBinding(sswBraceletLast10PositionAdapter.ViewHolder target, View view) {
        this.target = target;
        // The ids are shared with the top-location row, so both row layouts must declare them. A
        // missing view, or one that is not a TextView, fails here.
        target.sswbraceletinfo_toplocation_item_text1 = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_toplocation_item_text1, "field 'sswbraceletinfo_toplocation_item_text1'", TextView.class);
        target.sswbraceletinfo_toplocation_item_text2 = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_toplocation_item_text2, "field 'sswbraceletinfo_toplocation_item_text2'", TextView.class);
        target.sswbraceletinfo_toplocation_item_text3 = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_toplocation_item_text3, "field 'sswbraceletinfo_toplocation_item_text3'", TextView.class);
    }

    @Override
    public void unbind() {
        sswBraceletLast10PositionAdapter.ViewHolder target = this.target;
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

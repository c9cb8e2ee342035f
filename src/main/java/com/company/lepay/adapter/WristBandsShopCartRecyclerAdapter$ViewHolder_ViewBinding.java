/*
 * Fills the four view fields of WristBandsShopCartRecyclerAdapter.ViewHolder from a row view by id
 * and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails with a message naming the field when the view is missing or has another type.
 */
package com.company.lepay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.AddSubView;

public class WristBandsShopCartRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can null the holder's fields; null here marks the bindings as
     * already cleared.
     */
    private WristBandsShopCartRecyclerAdapter.ViewHolder holder;

    public WristBandsShopCartRecyclerAdapter$ViewHolder_ViewBinding(WristBandsShopCartRecyclerAdapter.ViewHolder target, View source) {
        this.holder = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.shopping_cart_item_title, "field 'mTitle'", TextView.class);
        target.mDelete = Utils.findRequiredViewAsType(source, R.id.shopping_cart_item_delete, "field 'mDelete'", ImageView.class);
        target.mAddSubView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_item_add_sub_view, "field 'mAddSubView'", AddSubView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.shopping_cart_item_price, "field 'mPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        WristBandsShopCartRecyclerAdapter.ViewHolder target = this.holder;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped before the fields are cleared, so any later unbind takes
            // the throwing branch.
            this.holder = null;
            target.mTitle = null;
            target.mDelete = null;
            target.mAddSubView = null;
            target.mPrice = null;
        }
    }
}

/*
 * Connects the activity's layout views to its fields and sends clicks on the cart area and the
 * settlement button to onClickView. The constructor looks up each required view by id and casts it
 * to the field's type. It keeps the two clickable views so unbind can detach their listeners.
 * unbind clears all four fields and both listeners, then calls the base unbind; calling it a
 * second time throws.
 */
package com.company.lepay.ui.activity.wristbands;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class WristBandsActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
    private WristBandsActivity target;

    private View shoppingCartLayoutView;

    private View settlementView;

    public WristBandsActivity_ViewBinding(WristBandsActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.wrist_bands_shopping_cart_layout, "field 'mShoppingCartLayout' and method 'onClickView'");
        target.mShoppingCartLayout = Utils.castView(view, R.id.wrist_bands_shopping_cart_layout, "field 'mShoppingCartLayout'", RelativeLayout.class);
        shoppingCartLayoutView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before onClickView runs its own
        // 200 ms check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mCartNumber = Utils.findRequiredViewAsType(source, R.id.wrist_bands_shopping_cart_number, "field 'mCartNumber'", AppCompatTextView.class);
        target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.wrist_bands_shopping_cart, "field 'mShoppingCart'", AppCompatImageView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_root_view, "field 'mRootView'", RelativeLayout.class);
        // The settlement view is bound only for its click and is not stored in a field of the
        // activity.
        view = Utils.findRequiredView(source, R.id.wrist_bands_shopping_cart_to_settlement, "method 'onClickView'");
        settlementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        WristBandsActivity target = this.target;
        // target is set to null after the first unbind, so a second call is rejected.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mShoppingCartLayout = null;
            target.mCartNumber = null;
            target.mShoppingCart = null;
            target.mRootView = null;
            this.shoppingCartLayoutView.setOnClickListener((View.OnClickListener)null);
            this.shoppingCartLayoutView = null;
            this.settlementView.setOnClickListener((View.OnClickListener)null);
            this.settlementView = null;
            super.unbind();
        }
    }
}

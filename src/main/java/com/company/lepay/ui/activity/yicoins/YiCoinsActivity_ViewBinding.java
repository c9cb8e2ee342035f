/*
 * Connects YiCoinsActivity's five view fields to views found under a given root and clears them
 * again. The constructor looks up each id and fails if a view is missing or has the wrong type.
 * unbind sets all five fields back to null and may run only once.
 */
package com.company.lepay.ui.activity.yicoins;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class YiCoinsActivity_ViewBinding implements Unbinder {

    private YiCoinsActivity target;

    public YiCoinsActivity_ViewBinding(YiCoinsActivity target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
        target.ivTotalCoins = Utils.findRequiredViewAsType(source, R.id.iv_total_coins, "field 'ivTotalCoins'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        YiCoinsActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivName = null;
        target.ivTotalCoins = null;
        target.recyclerView = null;
        target.srl = null;
        target.mErrorLayout = null;
    }
}

/*
 * Finds the time, description and money text views inside one list row and stores them in a
 * ConsumptionRechargeAdapter.ViewHolder. unbind sets them back to null and throws
 * IllegalStateException if it runs a second time.
 */
package com.company.lepay.ui.activity.campusRecharge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ConsumptionRechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConsumptionRechargeAdapter.ViewHolder target;

    public ConsumptionRechargeAdapter$ViewHolder_ViewBinding(ConsumptionRechargeAdapter.ViewHolder target, View source) {
        this.target = target;


        // Each lookup throws when the row layout lacks the id or holds a different view type.
        target.tvIcrTime = Utils.findRequiredViewAsType(source, R.id.tv_icr_time, "field 'tvIcrTime'", TextView.class);
        target.tvIcrDesc = Utils.findRequiredViewAsType(source, R.id.tv_icr_desc, "field 'tvIcrDesc'", TextView.class);
        target.tvIcrMoney = Utils.findRequiredViewAsType(source, R.id.tv_icr_money, "field 'tvIcrMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsumptionRechargeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIcrTime = null;
        target.tvIcrDesc = null;
        target.tvIcrMoney = null;

    }
}

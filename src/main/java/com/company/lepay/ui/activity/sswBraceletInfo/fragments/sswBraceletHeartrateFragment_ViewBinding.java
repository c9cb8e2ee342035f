/*
 * Connects the heart-rate fragment's ten view fields to views in its layout and later clears them.
 * The constructor looks up each id under source and casts the view to the field's type. unbind
 * nulls the same ten fields and drops the fragment reference.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.EmptyLayout;

public class sswBraceletHeartrateFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null marks the bindings as already cleared.
     */
    private sswBraceletHeartrateFragment target;

    public sswBraceletHeartrateFragment_ViewBinding(sswBraceletHeartrateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing under
        // source or the view has another type. A layout that drops or retypes one of these views
        // therefore fails here, at bind time.
        target.sswbraceletheartrate_latestheart = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_latestheart, "field 'sswbraceletheartrate_latestheart'", TextView.class);
        target.sswbraceletheartrate_updatetime = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_updatetime, "field 'sswbraceletheartrate_updatetime'", TextView.class);
        target.sswbraceletheartrate_maxheart = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_maxheart, "field 'sswbraceletheartrate_maxheart'", TextView.class);
        target.sswbraceletheartrate_minheart = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_minheart, "field 'sswbraceletheartrate_minheart'", TextView.class);
        target.sswbraceletheartrate_aachart1 = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_aachart1, "field 'sswbraceletheartrate_aachart1'", AAChartView.class);
        target.sswbraceletheartrate_aachart2 = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_aachart2, "field 'sswbraceletheartrate_aachart2'", AAChartView.class);
        target.sswbraceletheartrate_seven_averageheart = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_seven_averageheart, "field 'sswbraceletheartrate_seven_averageheart'", TextView.class);
        target.sswbraceletheartrate_seven_maxheart = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_seven_maxheart, "field 'sswbraceletheartrate_seven_maxheart'", TextView.class);
        target.sswbraceletheartrate_seven_minheart = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_seven_minheart, "field 'sswbraceletheartrate_seven_minheart'", TextView.class);
        target.sswbraceletheartrate_emptylayout = Utils.findRequiredViewAsType(source, R.id.sswbraceletheartrate_emptylayout, "field 'sswbraceletheartrate_emptylayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first so the field can be nulled before the views are
        // cleared.
        sswBraceletHeartrateFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every view field is null, so fragment code that touches a view afterwards
        // gets a NullPointerException.
        target.sswbraceletheartrate_latestheart = null;
        target.sswbraceletheartrate_updatetime = null;
        target.sswbraceletheartrate_maxheart = null;
        target.sswbraceletheartrate_minheart = null;
        target.sswbraceletheartrate_aachart1 = null;
        target.sswbraceletheartrate_aachart2 = null;
        target.sswbraceletheartrate_seven_averageheart = null;
        target.sswbraceletheartrate_seven_maxheart = null;
        target.sswbraceletheartrate_seven_minheart = null;
        target.sswbraceletheartrate_emptylayout = null;
    }
}

/*
 * Binds the pager, the page counter and the save button of SpaceImageDetailActivity by id from the
 * source view into the activity's fields, and sets them back to null on unbind.
 */
package com.company.lepay.ui.activity.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.ImageViewPager;

public class SpaceImageDetailActivity_ViewBinding  implements Unbinder {

    private SpaceImageDetailActivity target;

    public SpaceImageDetailActivity_ViewBinding(SpaceImageDetailActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ImageViewPager.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        SpaceImageDetailActivity target = this.target;
        // A second unbind call fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvCount = null;
        target.tvSave = null;
    }

}

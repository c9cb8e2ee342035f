/*
 * Binds the header holder's three text views (activity name, joined leader names, creator) by id
 * and clears them on unbind(). unbind() may be called once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class technologyMuseumDetailAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind().
     */
    private technologyMuseumDetailAdapter.ViewHolderTitle target;

    public technologyMuseumDetailAdapter$ViewHolderTitle_ViewBinding(technologyMuseumDetailAdapter.ViewHolderTitle target, View source) {
        this.target = target;

        // All three lookups are required, so the header layout must contain each id.
        target.technologymuseum_detail_headertitle = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_headertitle, "field 'technologymuseum_detail_headertitle'", TextView.class);
        target.technologymuseum_detail_leaders = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_leaders, "field 'technologymuseum_detail_leaders'", TextView.class);
        target.technologymuseum_detail_creater = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_creater, "field 'technologymuseum_detail_creater'", TextView.class);
    }

    @Override
    public void unbind() {
        technologyMuseumDetailAdapter.ViewHolderTitle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.technologymuseum_detail_headertitle = null;
        target.technologymuseum_detail_leaders = null;
        target.technologymuseum_detail_creater = null;
    }
}

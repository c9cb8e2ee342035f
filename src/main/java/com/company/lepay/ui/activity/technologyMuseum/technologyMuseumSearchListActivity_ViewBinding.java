/*
 * Binds the search field and search icon of the search screen on top of the base list bindings,
 * and clears them again. The base binding runs first in the constructor and last in unbind.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class technologyMuseumSearchListActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
    /**
     * Kept separate from the base class's own reference, and null after unbind, which marks this
     * binding as cleared.
     */
    private technologyMuseumSearchListActivity target8;

    public technologyMuseumSearchListActivity_ViewBinding(technologyMuseumSearchListActivity target, View source) {
        super(target, source);
        this.target8 = target;

        target.technologymuseumsearchlist_searchtext = Utils.findRequiredViewAsType(source, R.id.technologymuseumsearchlist_searchtext, "field 'technologymuseumsearchlist_searchtext'", EditText.class);
        target.technologymuseumsearchlist_searchicon = Utils.findRequiredViewAsType(source, R.id.technologymuseumsearchlist_searchicon, "field 'technologymuseumsearchlist_searchicon'", ImageView.class);
    }

    @Override
    public void unbind() {
        technologyMuseumSearchListActivity target8 = this.target8;
        if (target8 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target8 = null;

        target8.technologymuseumsearchlist_searchtext = null;
        target8.technologymuseumsearchlist_searchicon = null;

        // The base unbind runs only after this class's check has passed and its fields are nulled.
        super.unbind();
    }
}

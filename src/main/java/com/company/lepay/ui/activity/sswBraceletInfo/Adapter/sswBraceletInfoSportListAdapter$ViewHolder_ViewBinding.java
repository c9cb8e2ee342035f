/*
 * Links a sport-ranking row's rank, portrait, name, info and step-count views to the matching
 * fields of its view holder. The constructor looks up each view by id in the row view and stores
 * it on the holder. Unbind then nulls every field and the holder reference, and a second call
 * throws IllegalStateException.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class sswBraceletInfoSportListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private sswBraceletInfoSportListAdapter.ViewHolder target;

    public sswBraceletInfoSportListAdapter$ViewHolder_ViewBinding(sswBraceletInfoSportListAdapter.ViewHolder target, View view) {
        this.target = target;
        target.sswbraceletinfosport_list_ranking = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfosport_list_ranking, "field 'sswbraceletinfosport_list_ranking'", TextView.class);
        // The portrait is fetched as a CircleImageView, so a layout that declares that id with
        // another view type fails here rather than later when the image loads.
        target.sswbraceletinfo_sportlist_item_portrait = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_sportlist_item_portrait, "field 'sswbraceletinfo_sportlist_item_portrait'", CircleImageView.class);
        target.sswbraceletinfo_sportlist_item_name = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_sportlist_item_name, "field 'sswbraceletinfo_sportlist_item_name'", TextView.class);
        target.sswbraceletinfo_sportlist_item_info = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfo_sportlist_item_info, "field 'sswbraceletinfo_sportlist_item_info'", TextView.class);
        target.sswbraceletinfosport_list_steps = Utils.findRequiredViewAsType(view, R.id.sswbraceletinfosport_list_steps, "field 'sswbraceletinfosport_list_steps'", TextView.class);
    }

    @Override
    public void unbind() {
        sswBraceletInfoSportListAdapter.ViewHolder target = this.target;
        if (target == null) {
            // A null target means unbind already ran, so a second call is rejected instead of
            // silently passing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.sswbraceletinfosport_list_ranking = null;
            target.sswbraceletinfo_sportlist_item_portrait = null;
            target.sswbraceletinfo_sportlist_item_name = null;
            target.sswbraceletinfo_sportlist_item_info = null;
            target.sswbraceletinfosport_list_steps = null;
        }
    }
}

/*
 * Connects the row views of one inspection report list item to the fields of
 * inspectionReportMainListAdapter.ViewHolder, and detaches them again. The constructor runs when
 * the ViewHolder constructor calls ButterKnife.bind, and it looks up each view in the inflated row
 * by its ID. unbind clears the same fields. The field list here has to match both the ViewHolder
 * fields and the IDs in the row layout.
 */
package com.company.lepay.ui.activity.inspectionReport.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class inspectionReportMainListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null so that a second unbind can be detected.
     */
    private inspectionReportMainListAdapter.ViewHolder target;

    public inspectionReportMainListAdapter$ViewHolder_ViewBinding(inspectionReportMainListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent from the row or the view is not of the
        // given class. A row layout missing any of these views therefore fails as soon as the
        // holder is created, not on first use. The quoted field name only feeds that error
        // message.
        target.inspectionReportMainList_item_title = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_title, "field 'inspectionReportMainList_item_title'", TextView.class);
        target.inspectionReportMainList_item_headicon = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_headicon, "field 'inspectionReportMainList_item_headicon'", CircleImageView.class);
        target.inspectionReportMainList_item_statusicon = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_statusicon, "field 'inspectionReportMainList_item_statusicon'", ImageView.class);
        target.inspectionReportMainList_item_height = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_height, "field 'inspectionReportMainList_item_height'", TextView.class);
        target.inspectionReportMainList_item_standardheight = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_standardheight, "field 'inspectionReportMainList_item_standardheight'", TextView.class);
        target.inspectionReportMainList_item_weight = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_weight, "field 'inspectionReportMainList_item_weight'", TextView.class);
        target.inspectionReportMainList_item_standardweight = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_standardweight, "field 'inspectionReportMainList_item_standardweight'", TextView.class);
        target.inspectionReportMainList_item_temperature = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_temperature, "field 'inspectionReportMainList_item_temperature'", TextView.class);
        target.inspectionReportMainList_item_imageinfo = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_imageinfo, "field 'inspectionReportMainList_item_imageinfo'", ImageView.class);
        target.inspectionReportMainList_item_date = Utils.findRequiredViewAsType(source, R.id.inspectionReportMainList_item_date, "field 'inspectionReportMainList_item_date'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target and then clearing it before nulling the fields makes unbind one-shot: a
        // repeat call finds null and throws IllegalStateException.
        inspectionReportMainListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the row views be collected even while the holder
        // object itself is still reachable.
        target.inspectionReportMainList_item_title = null;
        target.inspectionReportMainList_item_headicon = null;
        target.inspectionReportMainList_item_statusicon = null;
        target.inspectionReportMainList_item_height = null;
        target.inspectionReportMainList_item_standardheight = null;
        target.inspectionReportMainList_item_weight = null;
        target.inspectionReportMainList_item_standardweight = null;
        target.inspectionReportMainList_item_temperature = null;
        target.inspectionReportMainList_item_imageinfo = null;
        target.inspectionReportMainList_item_date = null;
    }
}

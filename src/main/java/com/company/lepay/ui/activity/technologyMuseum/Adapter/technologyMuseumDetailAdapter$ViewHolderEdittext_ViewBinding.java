/*
 * Wires the content-row holder of technologyMuseumDetailAdapter to its layout views and later
 * releases them. The constructor looks up sixteen views in the given root by resource id and
 * stores each one, cast to its declared class, in the matching holder field. unbind() clears those
 * same fields again. ButterKnife.bind(this, view) in the holder's constructor reaches this class,
 * so the fields are filled before the holder's bind() reads them.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class technologyMuseumDetailAdapter$ViewHolderEdittext_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; kept so unbind() can clear them, and set to null once
     * unbound.
     */
    private technologyMuseumDetailAdapter.ViewHolderEdittext target;

    /**
     * source is the inflated row root, and every id below must exist in it. findRequiredViewAsType
     * throws when a view is absent or is not of the requested class, and it puts the quoted field
     * name in that error message.
     */
    public technologyMuseumDetailAdapter$ViewHolderEdittext_ViewBinding(technologyMuseumDetailAdapter.ViewHolderEdittext target, View source) {
        this.target = target;

        target.technologymuseum_detail_title_layout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_title_layout, "field 'technologymuseum_detail_title_layout'", RelativeLayout.class);
        target.technologymuseum_detail_title = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_title, "field 'technologymuseum_detail_title'", TextView.class);
        target.technologymuseum_detail_answer = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_answer, "field 'technologymuseum_detail_answer'", ImageView.class);
        target.technologymuseum_detail_titletext = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_titletext, "field 'technologymuseum_detail_titletext'", TextView.class);
        // First of two separate RecyclerViews in the row: this one holds the question's pictures,
        // and the one bound further down holds the first answer's pictures. The adapter gives each
        // its own grid layout.
        target.technologymuseum_detail_title_imglist = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_title_imglist, "field 'technologymuseum_detail_title_imglist'", RecyclerView.class);
        target.technologymuseum_detail_answerlayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_answerlayout, "field 'technologymuseum_detail_answerlayout'", RelativeLayout.class);
        // The view at this id must really be a CircleImageView, because the adapter loads the
        // answerer's portrait into it through Glide.
        target.technologymuseum_detail_studentheader = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_studentheader, "field 'technologymuseum_detail_studentheader'", CircleImageView.class);
        target.technologymuseum_detail_answerername = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_answerername, "field 'technologymuseum_detail_answerername'", TextView.class);
        target.technologymuseum_detail_answererclass = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_answererclass, "field 'technologymuseum_detail_answererclass'", TextView.class);
        target.technologymuseum_detail_role = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_role, "field 'technologymuseum_detail_role'", TextView.class);
        target.technologymuseum_detail_answercontent = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_answercontent, "field 'technologymuseum_detail_answercontent'", TextView.class);
        target.technologymuseum_detail_imglist = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_imglist, "field 'technologymuseum_detail_imglist'", RecyclerView.class);
        target.technologymuseum_detail_moreanswer = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_moreanswer, "field 'technologymuseum_detail_moreanswer'", TextView.class);
        target.technologymuseum_detail_upicon_layout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_upicon_layout, "field 'technologymuseum_detail_upicon_layout'", LinearLayout.class);
        // A CheckBox rather than a plain image, so the adapter can show the liked state with
        // setChecked.
        target.technologymuseum_detail_upicon = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_upicon, "field 'technologymuseum_detail_upicon'", CheckBox.class);
        target.technologymuseum_detail_upnum = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_upnum, "field 'technologymuseum_detail_upnum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared before the views are released. A second
        // unbind() then sees null and throws instead of running twice.
        technologyMuseumDetailAdapter.ViewHolderEdittext target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the holder object no longer keeps the row's views
        // reachable through these fields.
        target.technologymuseum_detail_title_layout = null;
        target.technologymuseum_detail_title = null;
        target.technologymuseum_detail_answer = null;
        target.technologymuseum_detail_titletext = null;
        target.technologymuseum_detail_title_imglist = null;
        target.technologymuseum_detail_answerlayout = null;
        target.technologymuseum_detail_studentheader = null;
        target.technologymuseum_detail_answerername = null;
        target.technologymuseum_detail_answererclass = null;
        target.technologymuseum_detail_role = null;
        target.technologymuseum_detail_answercontent = null;
        target.technologymuseum_detail_imglist = null;
        target.technologymuseum_detail_moreanswer = null;
        target.technologymuseum_detail_upicon_layout = null;
        target.technologymuseum_detail_upicon = null;
        target.technologymuseum_detail_upnum = null;
    }
}

/*
 * Fills the view fields of an OpinionsAdapter.ViewHolder from its item layout, then clears them
 * again later. The constructor looks up each view by resource id under the given source view,
 * checks its type and stores it on the holder. unbind nulls the same fields and the stored target,
 * so a second unbind fails.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpinionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on the first unbind. A null value here is how an already
   * cleared binding is detected.
   */
  private OpinionsAdapter.ViewHolder target;

  public OpinionsAdapter$ViewHolder_ViewBinding(OpinionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted description
    // names the field in that error message.
    target.tvOpOne = Utils.findRequiredViewAsType(source, R.id.tv_op_one, "field 'tvOpOne'", TextView.class);
    target.layoutOpOne = Utils.findRequiredViewAsType(source, R.id.layout_op_one, "field 'layoutOpOne'", RelativeLayout.class);
    target.tvOpTwo = Utils.findRequiredViewAsType(source, R.id.tv_op_two, "field 'tvOpTwo'", TextView.class);
    target.layoutOpTwo = Utils.findRequiredViewAsType(source, R.id.layout_op_two, "field 'layoutOpTwo'", RelativeLayout.class);
    target.layoutOpinions = Utils.findRequiredViewAsType(source, R.id.layout_opinions, "field 'layoutOpinions'", LinearLayout.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemName'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type_tv, "field 'itemType'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTime'", TextView.class);
    // The portrait and its background are both bound as CircleImageView, so the adapter can set a
    // drawable on either one.
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.item_header, "field 'itemHeader'", CircleImageView.class);
    target.itemHeaderBg = Utils.findRequiredViewAsType(source, R.id.item_header_bg, "field 'itemHeaderBg'", CircleImageView.class);
    target.itemHeaderName = Utils.findRequiredViewAsType(source, R.id.item_header_name, "field 'itemHeaderName'", TextView.class);
  }

  @Override
  public void unbind() {
    OpinionsAdapter.ViewHolder target = this.target;
    // Reading the field into a local first lets the method null it before clearing the holder. The
    // check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpOne = null;
    target.layoutOpOne = null;
    target.tvOpTwo = null;
    target.layoutOpTwo = null;
    target.layoutOpinions = null;
    target.itemName = null;
    target.itemType = null;
    target.itemTime = null;
    target.itemHeader = null;
    target.itemHeaderBg = null;
    target.itemHeaderName = null;
  }
}

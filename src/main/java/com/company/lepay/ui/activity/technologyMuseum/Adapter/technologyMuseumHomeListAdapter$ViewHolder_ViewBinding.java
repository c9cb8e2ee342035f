/*
 * Connects the views of a home list row, including its title bar, details block and separator, to
 * the holder's fields, and releases them again. The constructor resolves each id in the inflated
 * row. unbind clears the stored holder first and then nulls every field. unbind may run once per
 * binding; a second call throws.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class technologyMuseumHomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is nulled by unbind, and that null marks the binding as already
   * cleared.
   */
  private technologyMuseumHomeListAdapter.ViewHolder target;

  public technologyMuseumHomeListAdapter$ViewHolder_ViewBinding(technologyMuseumHomeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an error naming the quoted field, so layout
    // mismatches surface when the holder is created.
    target.technologymuseum_homeitem_titlelayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_titlelayout, "field 'technologymuseum_homeitem_titlelayout'", LinearLayout.class);
    target.technologymuseum_homeitem_detaillayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_detaillayout, "field 'technologymuseum_homeitem_detaillayout'", LinearLayout.class);
    target.technologymuseum_homeitem_title = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_title, "field 'technologymuseum_homeitem_title'", TextView.class);
    target.technologymuseum_homeitem_more = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_more, "field 'technologymuseum_homeitem_more'", TextView.class);
    // The separator is looked up without a type check because the holder keeps it as a plain View.
    target.technologymuseum_homeitem_line = Utils.findRequiredView(source, R.id.technologymuseum_homeitem_line, "field 'technologymuseum_homeitem_line'");
    target.technologymuseum_homeitem_creatername = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_creatername, "field 'technologymuseum_homeitem_creatername'", TextView.class);
    target.technologymuseum_homeitem_typename = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_typename, "field 'technologymuseum_homeitem_typename'", TextView.class);
    target.technologymuseum_homeitem_readnum = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_readnum, "field 'technologymuseum_homeitem_readnum'", TextView.class);
    target.technologymuseum_homeitem_commentnum = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_commentnum, "field 'technologymuseum_homeitem_commentnum'", TextView.class);
    target.technologymuseum_homeitem_date = Utils.findRequiredViewAsType(source, R.id.technologymuseum_homeitem_date, "field 'technologymuseum_homeitem_date'", TextView.class);
  }

  @Override
  public void unbind() {
    technologyMuseumHomeListAdapter.ViewHolder target = this.target;
    // This check makes a repeated unbind fail loudly instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the row's views be collected even if the holder outlives them.
    target.technologymuseum_homeitem_titlelayout = null;
    target.technologymuseum_homeitem_detaillayout = null;
    target.technologymuseum_homeitem_title = null;
    target.technologymuseum_homeitem_more = null;
    target.technologymuseum_homeitem_line = null;
    target.technologymuseum_homeitem_creatername = null;
    target.technologymuseum_homeitem_typename = null;
    target.technologymuseum_homeitem_readnum = null;
    target.technologymuseum_homeitem_commentnum = null;
    target.technologymuseum_homeitem_date = null;
  }
}

/*
 * Connects the six text views of a search result row to the holder's fields and releases them
 * again. The constructor resolves each id in the inflated row and casts it to TextView. unbind
 * first clears the stored holder and then nulls each field. A second unbind throws, because the
 * holder is already gone.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class technologyMuseumSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that marks the binding as used up.
   */
  private technologyMuseumSearchListAdapter.ViewHolder target;

  public technologyMuseumSearchListAdapter$ViewHolder_ViewBinding(technologyMuseumSearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView at that id raises an error that names the quoted field, so
    // layout changes fail when the holder is created.
    target.technologymuseum_searchlistitem_typename = Utils.findRequiredViewAsType(source, R.id.technologymuseum_searchlistitem_typename, "field 'technologymuseum_searchlistitem_typename'", TextView.class);
    target.technologymuseum_searchlistitem_creatername = Utils.findRequiredViewAsType(source, R.id.technologymuseum_searchlistitem_creatername, "field 'technologymuseum_searchlistitem_creatername'", TextView.class);
    target.technologymuseum_searchlistitem_name = Utils.findRequiredViewAsType(source, R.id.technologymuseum_searchlistitem_name, "field 'technologymuseum_searchlistitem_name'", TextView.class);
    target.technologymuseum_searchlistitem_readnum = Utils.findRequiredViewAsType(source, R.id.technologymuseum_searchlistitem_readnum, "field 'technologymuseum_searchlistitem_readnum'", TextView.class);
    target.technologymuseum_searchlistitem_commentnum = Utils.findRequiredViewAsType(source, R.id.technologymuseum_searchlistitem_commentnum, "field 'technologymuseum_searchlistitem_commentnum'", TextView.class);
    target.technologymuseum_searchlistitem_date = Utils.findRequiredViewAsType(source, R.id.technologymuseum_searchlistitem_date, "field 'technologymuseum_searchlistitem_date'", TextView.class);
  }

  @Override
  public void unbind() {
    technologyMuseumSearchListAdapter.ViewHolder target = this.target;
    // Rejects a repeated unbind, which would otherwise have no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's hold on the row views.
    target.technologymuseum_searchlistitem_typename = null;
    target.technologymuseum_searchlistitem_creatername = null;
    target.technologymuseum_searchlistitem_name = null;
    target.technologymuseum_searchlistitem_readnum = null;
    target.technologymuseum_searchlistitem_commentnum = null;
    target.technologymuseum_searchlistitem_date = null;
  }
}

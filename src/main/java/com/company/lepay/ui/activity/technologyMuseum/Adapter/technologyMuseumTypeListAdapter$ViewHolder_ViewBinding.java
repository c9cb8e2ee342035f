/*
 * Connects the views of a type list row to the holder's fields and releases them again: the
 * creator row and its text, the name, read and comment counts, and the date. The constructor
 * resolves each id in the inflated row. unbind drops the holder reference and nulls every field.
 * unbind works once per binding and throws on a second call.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class technologyMuseumTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is cleared by unbind, and a null here means the binding was
   * already released.
   */
  private technologyMuseumTypeListAdapter.ViewHolder target;

  public technologyMuseumTypeListAdapter$ViewHolder_ViewBinding(technologyMuseumTypeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The creator row is kept as a LinearLayout so that the adapter can hide it whole. Any missing
    // or wrongly typed view raises an error naming the quoted field.
    target.technologymuseum_typelistitem_creatername_layout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_typelistitem_creatername_layout, "field 'technologymuseum_typelistitem_creatername_layout'", LinearLayout.class);
    target.technologymuseum_typelistitem_creatername = Utils.findRequiredViewAsType(source, R.id.technologymuseum_typelistitem_creatername, "field 'technologymuseum_typelistitem_creatername'", TextView.class);
    target.technologymuseum_typelistitem_name = Utils.findRequiredViewAsType(source, R.id.technologymuseum_typelistitem_name, "field 'technologymuseum_typelistitem_name'", TextView.class);
    target.technologymuseum_typelistitem_readnum = Utils.findRequiredViewAsType(source, R.id.technologymuseum_typelistitem_readnum, "field 'technologymuseum_typelistitem_readnum'", TextView.class);
    target.technologymuseum_typelistitem_commentnum = Utils.findRequiredViewAsType(source, R.id.technologymuseum_typelistitem_commentnum, "field 'technologymuseum_typelistitem_commentnum'", TextView.class);
    target.technologymuseum_typelistitem_date = Utils.findRequiredViewAsType(source, R.id.technologymuseum_typelistitem_date, "field 'technologymuseum_typelistitem_date'", TextView.class);
  }

  @Override
  public void unbind() {
    technologyMuseumTypeListAdapter.ViewHolder target = this.target;
    // A second unbind finds no holder and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views held by the holder.
    target.technologymuseum_typelistitem_creatername_layout = null;
    target.technologymuseum_typelistitem_creatername = null;
    target.technologymuseum_typelistitem_name = null;
    target.technologymuseum_typelistitem_readnum = null;
    target.technologymuseum_typelistitem_commentnum = null;
    target.technologymuseum_typelistitem_date = null;
  }
}

/*
 * Binds the edit screen's list and empty layout to fields of a technologyMuseumEditActivity by
 * finding each required view by id and casting it to the field's type. unbind nulls both fields
 * and clears target, so a second call throws IllegalStateException.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class technologyMuseumEditActivity_ViewBinding implements Unbinder {
  private technologyMuseumEditActivity target;

  public technologyMuseumEditActivity_ViewBinding(technologyMuseumEditActivity target,
      View source) {
    this.target = target;

    target.technologymuseum_editlist = Utils.findRequiredViewAsType(source, R.id.technologymuseum_editlist, "field 'technologymuseum_editlist'", RecyclerView.class);
    target.technologymuseum_emptylayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_emptylayout, "field 'technologymuseum_emptylayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    technologyMuseumEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.technologymuseum_editlist = null;
    target.technologymuseum_emptylayout = null;
  }
}

/*
 * Binds the four views of an AppSuggestRecyclerAdapter.ViewHolder from an item view by resource
 * id, and clears them again on unbind. The constructor does every lookup at once, so a layout that
 * lacks any of these ids fails when the holder is created. unbind() may run only once: a second
 * call finds target already null and throws IllegalStateException.
 */
package com.company.lepay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class AppSuggestRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppSuggestRecyclerAdapter.ViewHolder target;

  public AppSuggestRecyclerAdapter$ViewHolder_ViewBinding(AppSuggestRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.suggestTitle = Utils.findRequiredViewAsType(source, R.id.suggest_title, "field 'suggestTitle'", TextView.class);
    target.suggestTime = Utils.findRequiredViewAsType(source, R.id.suggest_time, "field 'suggestTime'", TextView.class);
    // suggestDivideLine is looked up as a plain View, so no widget type is checked for it.
    target.suggestDivideLine = Utils.findRequiredView(source, R.id.suggest_divide_line, "field 'suggestDivideLine'");
    target.suggestReplay = Utils.findRequiredViewAsType(source, R.id.suggest_replay, "field 'suggestReplay'", TextView.class);
  }

  @Override
  public void unbind() {
    AppSuggestRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestTitle = null;
    target.suggestTime = null;
    target.suggestDivideLine = null;
    target.suggestReplay = null;
  }
}

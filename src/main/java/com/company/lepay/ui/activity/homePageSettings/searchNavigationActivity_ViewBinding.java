/*
 * Binds searchNavigationActivity to its layout with butterknife. The text box, clear icon and
 * result list are stored in the activity's fields, and the clear and search icons forward clicks
 * through debouncing listeners to the activity's onClick. unbind clears every field and listener,
 * and it can run only once.
 */
package com.company.lepay.ui.activity.homePageSettings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class searchNavigationActivity_ViewBinding implements Unbinder {
  private searchNavigationActivity target;

  private View clearIconView;

  private View searchIconView;

  public searchNavigationActivity_ViewBinding(final searchNavigationActivity target, View source
  ) {
    this.target = target;

    View view;
    target.searchNavigation_edtext = Utils.findRequiredViewAsType(source, R.id.searchNavigation_edtext, "field 'searchNavigation_edtext'", AutoCompleteTextView.class);
    // The clear icon is both a field and a click target. It is found once as a plain view, kept
    // for its listener, and then cast to ImageView for the field. The description names both uses
    // for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.searchNavigation_edtext_clearicon, "field 'searchNavigation_edtext_clearicon' and method 'onClick'");
    target.searchNavigation_edtext_clearicon = Utils.castView(view, R.id.searchNavigation_edtext_clearicon, "field 'searchNavigation_edtext_clearicon'", ImageView.class);
    clearIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchNavigation_resultlist = Utils.findRequiredViewAsType(source, R.id.searchNavigation_resultlist, "field 'searchNavigation_resultlist'", RecyclerView.class);
    // The search icon has no field of its own; it is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.searchNavigation_edtext_searchicon, "method 'onClick'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    searchNavigationActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchNavigation_edtext = null;
    target.searchNavigation_edtext_clearicon = null;
    target.searchNavigation_resultlist = null;

    clearIconView.setOnClickListener(null);
    clearIconView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}

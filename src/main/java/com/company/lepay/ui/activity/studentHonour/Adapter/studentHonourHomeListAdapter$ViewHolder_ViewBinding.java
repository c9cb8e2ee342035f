/*
 * Binds the ViewHolder's view fields to views looked up by id in one item layout, and sends clicks
 * on the delete and share views to the holder's onViewClicked through debouncing listeners. The
 * constructor fills the fields and attaches both listeners. unbind may run only once after that:
 * it clears the target, nulls the holder's fields and detaches the two listeners it kept
 * references to.
 */
package com.company.lepay.ui.activity.studentHonour.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class studentHonourHomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private studentHonourHomeListAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still detach the click listener after it has
   * nulled that field.
   */
  private View deleteView;

  private View shareView;

  @UiThread
  public studentHonourHomeListAdapter$ViewHolder_ViewBinding(final studentHonourHomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.studenthonourhome_item_statusbutton = Utils.findRequiredViewAsType(source, R.id.studenthonourhome_item_statusbutton, "field 'studenthonourhome_item_statusbutton'", TextView.class);
    target.studenthonourhome_item_day = Utils.findRequiredViewAsType(source, R.id.studenthonourhome_item_day, "field 'studenthonourhome_item_day'", TextView.class);
    target.studenthonourhome_item_years = Utils.findRequiredViewAsType(source, R.id.studenthonourhome_item_years, "field 'studenthonourhome_item_years'", TextView.class);
    target.studenthonourhome_item_prizename = Utils.findRequiredViewAsType(source, R.id.studenthonourhome_item_prizename, "field 'studenthonourhome_item_prizename'", TextView.class);
    target.studenthonourhome_item_prizefrom = Utils.findRequiredViewAsType(source, R.id.studenthonourhome_item_prizefrom, "field 'studenthonourhome_item_prizefrom'", TextView.class);
    target.studenthonourhome_item_piclist = Utils.findRequiredViewAsType(source, R.id.studenthonourhome_item_piclist, "field 'studenthonourhome_item_piclist'", RecyclerView.class);
    // The untyped lookup is used here because the raw view is needed for the listener as well as
    // the typed field; the description names both the field and the method so that the error
    // reports both if the id is absent.
    view = Utils.findRequiredView(source, R.id.studenthonourhome_item_delete, "field 'studenthonourhome_item_delete' and method 'onViewClicked'");
    target.studenthonourhome_item_delete = Utils.castView(view, R.id.studenthonourhome_item_delete, "field 'studenthonourhome_item_delete'", TextView.class);
    deleteView = view;
    // The debouncing listener delivers a single click out of a rapid burst of taps, so
    // onViewClicked is not run several times for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.studenthonourhome_item_share, "field 'studenthonourhome_item_share' and method 'onViewClicked'");
    target.studenthonourhome_item_share = Utils.castView(view, R.id.studenthonourhome_item_share, "field 'studenthonourhome_item_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.studenthonourhome_item_date = Utils.findRequiredViewAsType(source, R.id.studenthonourhome_item_date, "field 'studenthonourhome_item_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    studentHonourHomeListAdapter.ViewHolder target = this.target;
    // target becomes null on the first unbind, so a second call fails loudly instead of detaching
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studenthonourhome_item_statusbutton = null;
    target.studenthonourhome_item_day = null;
    target.studenthonourhome_item_years = null;
    target.studenthonourhome_item_prizename = null;
    target.studenthonourhome_item_prizefrom = null;
    target.studenthonourhome_item_piclist = null;
    target.studenthonourhome_item_delete = null;
    target.studenthonourhome_item_share = null;
    target.studenthonourhome_item_date = null;

    // Detaching the listeners stops the row views from keeping a reference to the holder after
    // unbinding.
    deleteView.setOnClickListener(null);
    deleteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

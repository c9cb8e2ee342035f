/*
 * Butterknife view binding for the heart fragment. The constructor finds each required view in the
 * source hierarchy and writes it into the fragment's package-private fields, then hooks the
 * history button to onViewClicked through a debouncing listener. These fields must be bound by
 * this constructor before the fragment's callbacks touch them. unbind clears every field and the
 * listener, and it can run only once; a second call throws.
 */
package com.company.lepay.ui.activity.BraceletQuery.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.circleInfoView;

public class braceletQueryHeartFragment_ViewBinding implements Unbinder {
  private braceletQueryHeartFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View historyView;

  public braceletQueryHeartFragment_ViewBinding(final braceletQueryHeartFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.braceletqueryheart_time = Utils.findRequiredViewAsType(source, R.id.braceletqueryheart_time, "field 'braceletqueryheart_time'", TextView.class);
    target.braceletqueryheart_max = Utils.findRequiredViewAsType(source, R.id.braceletqueryheart_max, "field 'braceletqueryheart_max'", TextView.class);
    target.braceletqueryheart_min = Utils.findRequiredViewAsType(source, R.id.braceletqueryheart_min, "field 'braceletqueryheart_min'", TextView.class);
    target.braceletqueryheart_average = Utils.findRequiredViewAsType(source, R.id.braceletqueryheart_average, "field 'braceletqueryheart_average'", TextView.class);
    target.braceletqueryheart_circleinfoview = Utils.findRequiredViewAsType(source, R.id.braceletqueryheart_circleinfoview, "field 'braceletqueryheart_circleinfoview'", circleInfoView.class);
    target.braceletqueryheart_emptylayout = Utils.findRequiredViewAsType(source, R.id.braceletqueryheart_emptylayout, "field 'braceletqueryheart_emptylayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.braceletqueryheart_history, "method 'onViewClicked'");
    historyView = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not open the
    // history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    braceletQueryHeartFragment target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.braceletqueryheart_time = null;
    target.braceletqueryheart_max = null;
    target.braceletqueryheart_min = null;
    target.braceletqueryheart_average = null;
    target.braceletqueryheart_circleinfoview = null;
    target.braceletqueryheart_emptylayout = null;

    // Removing the listener drops its reference to the fragment through the captured target.
    historyView.setOnClickListener(null);
    historyView = null;
  }
}

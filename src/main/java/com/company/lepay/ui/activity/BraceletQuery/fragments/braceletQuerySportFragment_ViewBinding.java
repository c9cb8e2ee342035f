/*
 * Connects the fragment to its layout: the constructor finds each required view by id in the
 * source view, casts it and assigns it to the fragment's package-private fields, then sends
 * debounced clicks on the history button to onViewClicked. unbind reverses this by clearing those
 * fields and the listener. Calling unbind a second time throws.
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
import com.github.mikephil.charting.charts.BarChart;

public class braceletQuerySportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the binding as already cleared.
   */
  private braceletQuerySportFragment target;

  /**
   * Kept only so unbind can detach the click listener it added.
   */
  private View historyView;

  public braceletQuerySportFragment_ViewBinding(final braceletQuerySportFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used in the failure message when the id is missing from the layout
    // or has another type.
    target.braceletquerysport_time = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_time, "field 'braceletquerysport_time'", TextView.class);
    target.braceletquerysport_mileage = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_mileage, "field 'braceletquerysport_mileage'", TextView.class);
    target.braceletquerysport_energy = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_energy, "field 'braceletquerysport_energy'", TextView.class);
    target.braceletquerysport_circleinfoview = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_circleinfoview, "field 'braceletquerysport_circleinfoview'", circleInfoView.class);
    target.braceletquerysport_sport_chart = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_sport_chart, "field 'braceletquerysport_sport_chart'", BarChart.class);
    target.braceletquerysport_totalsteps = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_totalsteps, "field 'braceletquerysport_totalsteps'", TextView.class);
    target.braceletquerysport_totalmileage = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_totalmileage, "field 'braceletquerysport_totalmileage'", TextView.class);
    target.braceletquerysport_averagesteps = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_averagesteps, "field 'braceletquerysport_averagesteps'", TextView.class);
    target.braceletquerysport_averagemileage = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_averagemileage, "field 'braceletquerysport_averagemileage'", TextView.class);
    target.braceletquerysport_sport_emptylayout = Utils.findRequiredViewAsType(source, R.id.braceletquerysport_sport_emptylayout, "field 'braceletquerysport_sport_emptylayout'", EmptyLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.braceletquerysport_history, "method 'onViewClicked'");
    historyView = view;
    // The debouncing listener ignores a click that comes immediately after another, so quick taps
    // do not open the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    braceletQuerySportFragment target = this.target;
    // A second unbind fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields gets null; onDestroyView calls stopTimer
    // on the circle view, so it depends on running before unbind.
    target.braceletquerysport_time = null;
    target.braceletquerysport_mileage = null;
    target.braceletquerysport_energy = null;
    target.braceletquerysport_circleinfoview = null;
    target.braceletquerysport_sport_chart = null;
    target.braceletquerysport_totalsteps = null;
    target.braceletquerysport_totalmileage = null;
    target.braceletquerysport_averagesteps = null;
    target.braceletquerysport_averagemileage = null;
    target.braceletquerysport_sport_emptylayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // history view.
    historyView.setOnClickListener(null);
    historyView = null;
  }
}

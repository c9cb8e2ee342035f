/*
 * Connects sswBraceletInfoSportFragment to its layout using ButterKnife's runtime helpers. The
 * constructor looks up each view by id, assigns it to the matching fragment field, and routes
 * clicks on the more-data view to the fragment's onClick. unbind undoes this: it clears those
 * fields and the click listener, and it may run only once.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;
import com.company.lepay.ui.widget.circleInfoView;

public class sswBraceletInfoSportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private sswBraceletInfoSportFragment target;

  /**
   * Kept only so unbind can remove the click listener this binding installed.
   */
  private View moreDataView;

  public sswBraceletInfoSportFragment_ViewBinding(final sswBraceletInfoSportFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view is of a different type; the
    // description string names the field in that failure.
    target.sswbraceletinfosport_circleinfoview = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_circleinfoview, "field 'sswbraceletinfosport_circleinfoview'", circleInfoView.class);
    target.sswbraceletinfosport_mileage = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_mileage, "field 'sswbraceletinfosport_mileage'", TextView.class);
    target.sswbraceletinfosport_kcal = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_kcal, "field 'sswbraceletinfosport_kcal'", TextView.class);
    target.sswbraceletinfosport_radiogroup = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_radiogroup, "field 'sswbraceletinfosport_radiogroup'", RadioGroup.class);
    target.sswbraceletinfosport_rankinglist = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_rankinglist, "field 'sswbraceletinfosport_rankinglist'", MyRecyclerView.class);
    target.sswbraceletinfosport_aachart = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_aachart, "field 'sswbraceletinfosport_aachart'", AAChartView.class);
    target.sswbraceletinfosport_averagesteps = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_averagesteps, "field 'sswbraceletinfosport_averagesteps'", TextView.class);
    target.sswbraceletinfosport_sevenmileage = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_sevenmileage, "field 'sswbraceletinfosport_sevenmileage'", TextView.class);
    target.sswbraceletinfosport_sevenkcal = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_sevenkcal, "field 'sswbraceletinfosport_sevenkcal'", TextView.class);
    target.sswbraceletinfosport_emptylayout = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_emptylayout, "field 'sswbraceletinfosport_emptylayout'", EmptyLayout.class);
    // The more-data view is not stored on the fragment; it is only a click source.
    View view = Utils.findRequiredView(source, R.id.sswbraceletinfosport_moredata, "method 'onClick'");
    moreDataView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    sswBraceletInfoSportFragment target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.sswbraceletinfosport_circleinfoview = null;
    target.sswbraceletinfosport_mileage = null;
    target.sswbraceletinfosport_kcal = null;
    target.sswbraceletinfosport_radiogroup = null;
    target.sswbraceletinfosport_rankinglist = null;
    target.sswbraceletinfosport_aachart = null;
    target.sswbraceletinfosport_averagesteps = null;
    target.sswbraceletinfosport_sevenmileage = null;
    target.sswbraceletinfosport_sevenkcal = null;
    target.sswbraceletinfosport_emptylayout = null;

    // Removes the listener so the view no longer holds a reference back to the fragment.
    moreDataView.setOnClickListener(null);
    moreDataView = null;
  }
}

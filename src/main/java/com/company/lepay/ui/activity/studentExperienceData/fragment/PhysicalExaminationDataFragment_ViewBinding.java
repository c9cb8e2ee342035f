/*
 * Generated view binding for the physical-examination fragment: the constructor finds each
 * required view by id in the inflated layout, assigns it to the fragment's field and routes
 * date-row clicks to the fragment's onClick. unbind clears those fields and the click listener,
 * and must be called once only.
 */
package com.company.lepay.ui.activity.studentExperienceData.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.EmptyLayout;

public class PhysicalExaminationDataFragment_ViewBinding implements Unbinder {
  private PhysicalExaminationDataFragment target;

  private View llFpedDateView;

  public PhysicalExaminationDataFragment_ViewBinding(
      final PhysicalExaminationDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, so layout and
    // fields must stay in sync.
    target.aacvFped = Utils.findRequiredViewAsType(source, R.id.aacv_fped, "field 'aacvFped'", AAChartView.class);
    target.rvFped = Utils.findRequiredViewAsType(source, R.id.rv_fped, "field 'rvFped'", RecyclerView.class);
    target.elFped = Utils.findRequiredViewAsType(source, R.id.el_fped, "field 'elFped'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fped_date, "field 'llFpedDate' and method 'onClick'");
    target.llFpedDate = Utils.castView(view, R.id.ll_fped_date, "field 'llFpedDate'", LinearLayout.class);
    llFpedDateView = view;
    // Debounced so rapid repeated taps do not each open the date screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFpedTitleData = Utils.findRequiredViewAsType(source, R.id.tv_fped_title_data, "field 'tvFpedTitleData'", TextView.class);
    target.tvFpedOne = Utils.findRequiredViewAsType(source, R.id.tv_fped_one, "field 'tvFpedOne'", TextView.class);
    target.tvFpedTwo = Utils.findRequiredViewAsType(source, R.id.tv_fped_two, "field 'tvFpedTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalExaminationDataFragment target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aacvFped = null;
    target.rvFped = null;
    target.elFped = null;
    target.llFpedDate = null;
    target.tvFpedTitleData = null;
    target.tvFpedOne = null;
    target.tvFpedTwo = null;

    // The date row reference is kept separately so its listener can be removed after the fragment
    // field is nulled.
    llFpedDateView.setOnClickListener(null);
    llFpedDateView = null;
  }
}

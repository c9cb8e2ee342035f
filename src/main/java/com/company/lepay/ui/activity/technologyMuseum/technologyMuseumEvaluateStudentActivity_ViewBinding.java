/*
 * Connects the evaluate-student screen's panel title, panel container, fragment host and dimming
 * view to the activity's fields. It also routes clicks on the panel's close button to the
 * activity's onClick. Each lookup is required, so a layout without one of these ids fails as soon
 * as binding runs. unbind reverses all of this and then hands off to the base binding.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class technologyMuseumEvaluateStudentActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private technologyMuseumEvaluateStudentActivity target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View closeView;

  public technologyMuseumEvaluateStudentActivity_ViewBinding(final technologyMuseumEvaluateStudentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.technologymuseum_evaluatestudent_fragmentlayout_title = Utils.findRequiredViewAsType(source, R.id.technologymuseum_evaluatestudent_fragmentlayout_title, "field 'technologymuseum_evaluatestudent_fragmentlayout_title'", TextView.class);
    target.technologymuseum_evaluatestudent_fragmentlayout = Utils.findRequiredViewAsType(source, R.id.technologymuseum_evaluatestudent_fragmentlayout, "field 'technologymuseum_evaluatestudent_fragmentlayout'", LinearLayout.class);
    target.technologymuseum_evaluatestudent_fragment = Utils.findRequiredViewAsType(source, R.id.technologymuseum_evaluatestudent_fragment, "field 'technologymuseum_evaluatestudent_fragment'", FrameLayout.class);
    target.technologymuseum_evaluatestudent_view = Utils.findRequiredView(source, R.id.technologymuseum_evaluatestudent_view, "field 'technologymuseum_evaluatestudent_view'");
    View view;
    view = Utils.findRequiredView(source, R.id.technologymuseum_evaluatestudent_fragmentlayout_close, "method 'onClick'");
    closeView = view;
    // The debouncing listener drops rapid repeat taps before forwarding one click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    technologyMuseumEvaluateStudentActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.technologymuseum_evaluatestudent_fragmentlayout_title = null;
    target.technologymuseum_evaluatestudent_fragmentlayout = null;
    target.technologymuseum_evaluatestudent_fragment = null;
    target.technologymuseum_evaluatestudent_view = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;

    // The base binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}

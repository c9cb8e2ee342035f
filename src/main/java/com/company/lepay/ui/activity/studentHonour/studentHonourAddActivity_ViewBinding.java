/*
 * Connects studentHonourAddActivity to its layout. It looks up the six form views and stores them
 * in the activity's package-private fields. It also attaches debounced click listeners to the
 * level, date and type rows and to the submit button, all of which call onViewClicked. unbind
 * reverses this, clearing the activity's view fields and removing the four listeners, and can be
 * called only once.
 */
package com.company.lepay.ui.activity.studentHonour;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class studentHonourAddActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private studentHonourAddActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View dateLayoutView;

  private View levelLayoutView;

  private View typeLayoutView;

  private View submitView;

  public studentHonourAddActivity_ViewBinding(final studentHonourAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // a layout change that drops a view fails at bind time.
    target.studenthonouraddactivity_awardname = Utils.findRequiredViewAsType(source, R.id.studenthonouraddactivity_awardname, "field 'studenthonouraddactivity_awardname'", EditText.class);
    target.studenthonouraddactivity_unitname = Utils.findRequiredViewAsType(source, R.id.studenthonouraddactivity_unitname, "field 'studenthonouraddactivity_unitname'", EditText.class);
    target.studenthonouraddactivity_level_text = Utils.findRequiredViewAsType(source, R.id.studenthonouraddactivity_level_text, "field 'studenthonouraddactivity_level_text'", TextView.class);
    target.studenthonouraddactivity_date_text = Utils.findRequiredViewAsType(source, R.id.studenthonouraddactivity_date_text, "field 'studenthonouraddactivity_date_text'", TextView.class);
    target.studenthonouraddactivity_type_text = Utils.findRequiredViewAsType(source, R.id.studenthonouraddactivity_type_text, "field 'studenthonouraddactivity_type_text'", TextView.class);
    target.studenthonouraddactivity_addimgslist = Utils.findRequiredViewAsType(source, R.id.studenthonouraddactivity_addimgslist, "field 'studenthonouraddactivity_addimgslist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.studenthonouraddactivity_level_layout, "method 'onViewClicked'");
    levelLayoutView = view;
    // A debounced listener ignores a repeated tap that arrives too quickly, which prevents double
    // dialogs and, on submit, a second upload chain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.studenthonouraddactivity_date_layout, "method 'onViewClicked'");
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.studenthonouraddactivity_type_layout, "method 'onViewClicked'");
    typeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.studenthonouraddactivity_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    studentHonourAddActivity target = this.target;
    // A second unbind call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studenthonouraddactivity_awardname = null;
    target.studenthonouraddactivity_unitname = null;
    target.studenthonouraddactivity_level_text = null;
    target.studenthonouraddactivity_date_text = null;
    target.studenthonouraddactivity_type_text = null;
    target.studenthonouraddactivity_addimgslist = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    levelLayoutView.setOnClickListener(null);
    levelLayoutView = null;
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

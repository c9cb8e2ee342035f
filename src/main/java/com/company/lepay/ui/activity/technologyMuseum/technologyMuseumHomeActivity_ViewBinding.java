/*
 * Connects the home screen's release button to its field and sends clicks on the release, drafts
 * and resource-bank views to the activity's single onClick. That onClick tells them apart by view
 * id. unbind detaches all three listeners, clears the field and then releases the base bindings.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class technologyMuseumHomeActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private technologyMuseumHomeActivity target;

  /**
   * The three clicked views are kept only so unbind can detach their listeners.
   */
  private View releaseView;
  private View draftsView;
  private View resourceBankView;

  public technologyMuseumHomeActivity_ViewBinding(final technologyMuseumHomeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The release view is both a field and a click target, so it is found once and castView checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.base_recycler_release, "field 'base_recycler_release' and method 'onClick'");
    target.base_recycler_release = Utils.castView(view, R.id.base_recycler_release, "field 'base_recycler_release'", ImageView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.technologymuseum_home_drafts, "method 'onClick'");
    draftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.technologymuseum_home_resourcebank, "method 'onClick'");
    resourceBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    technologyMuseumHomeActivity target = this.target;
    // A second unbind throws, because the target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.base_recycler_release = null;

    releaseView.setOnClickListener(null);
    releaseView = null;
    draftsView.setOnClickListener(null);
    draftsView = null;
    resourceBankView.setOnClickListener(null);
    resourceBankView = null;

    super.unbind();
  }
}

/*
 * Binds VoteListActivity's filter TextView from the inflated layout and routes its clicks to the
 * activity's onClick, on top of the base recycler activity's bindings. unbind clears this field
 * and its listener before calling the base unbind, and a second call throws IllegalStateException.
 */
package com.company.lepay.ui.activity.vote;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class VoteListActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private VoteListActivity target10;

  private View screenView;

  public VoteListActivity_ViewBinding(final VoteListActivity target10, View source) {
    super(target10, source);

    this.target10 = target10;

    View view;
    view = Utils.findRequiredView(source, R.id.vote_list_screen, "field 'vote_list_screen' and method 'onClick'");
    target10.vote_list_screen = Utils.castView(view, R.id.vote_list_screen, "field 'vote_list_screen'", TextView.class);
    // The raw view is kept so unbind can detach the listener after the activity field is nulled.
    screenView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so one burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target10.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoteListActivity target10 = this.target10;
    if (target10 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target10 = null;

    target10.vote_list_screen = null;

    screenView.setOnClickListener(null);
    screenView = null;

    super.unbind();
  }
}

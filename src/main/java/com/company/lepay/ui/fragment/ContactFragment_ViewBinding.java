/*
 * Connects a ContactFragment to its inflated layout. The constructor finds each required view by
 * id and assigns it to the fragment's fields. It sends clicks on the student tab, the teacher tab
 * and search into onViewClicked through debouncing listeners. It keeps those three views so unbind
 * can later remove their listeners. unbind clears every field it set, which is why the fragment's
 * response handlers check views for null.
 */
package com.company.lepay.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * The views with click listeners are kept here because the fragment holds no reference to them,
   * and unbind needs them to detach the listeners.
   */
  private View studentTabView;

  private View teacherTabView;

  private View searchView;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitleMid = Utils.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
    target.ivStudent = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'ivStudent'", ImageView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // The description string only names the target for the error thrown when a required view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tab_contact_student, "method 'onViewClicked'");
    studentTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_contact_teacher, "method 'onViewClicked'");
    teacherTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind throws instead of running again, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleMid = null;
    target.ivStudent = null;
    target.tvStudent = null;
    target.ivTeacher = null;
    target.tvTeacher = null;
    target.listView = null;
    target.srl = null;

    // Removing the listeners drops their captured reference to the fragment along with the view
    // references.
    studentTabView.setOnClickListener(null);
    studentTabView = null;
    teacherTabView.setOnClickListener(null);
    teacherTabView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

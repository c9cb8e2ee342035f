/*
 * Connects a NewNotificationMainActivity to its layout. The constructor looks up each view by id
 * and stores it in the activity's field, then wires seven views to the activity's onViewClicked
 * through one shared debouncing listener. unbind undoes both steps and may be called only once;
 * after it the activity holds no views. A view that is missing or of the wrong type makes the
 * lookup throw, so the layout must contain every id used here.
 */
package com.company.lepay.ui.activity.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class NewNotificationMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks that the bindings are gone.
   */
  private NewNotificationMainActivity target;

  /**
   * Kept so unbind can detach the listener from exactly the views that got it.
   */
  private View[] clickViews;

  public NewNotificationMainActivity_ViewBinding(final NewNotificationMainActivity target, View source) {
    this.target = target;

    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.llManage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    // tv_edit, ll_delete, ll_read and ll_selected_all are both held as fields and listed as click
    // targets below.
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.tvAnnouncementCount = Utils.findRequiredViewAsType(source, R.id.tv_announcement_count, "field 'tvAnnouncementCount'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.cbSelectedAll = Utils.findRequiredViewAsType(source, R.id.cb_selected_all, "field 'cbSelectedAll'", CheckBox.class);
    target.tvSelectedAll = Utils.findRequiredViewAsType(source, R.id.tv_selected_all, "field 'tvSelectedAll'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.llRead = Utils.findRequiredViewAsType(source, R.id.ll_read, "field 'llRead'", LinearLayout.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.llSelectedAll = Utils.findRequiredViewAsType(source, R.id.ll_selected_all, "field 'llSelectedAll'", LinearLayout.class);
    // One listener serves all seven views, and the activity tells them apart by the View passed to
    // onViewClicked. Because it debounces, a quick second tap is dropped instead of running the
    // action twice.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    clickViews = new View[] {Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.layout_announcement, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.layout_message, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.ll_delete, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_read, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.ll_selected_all, "method 'onViewClicked'")};
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    NewNotificationMainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.mErrorLayout = null;
    target.tvAnnouncement = null;
    target.tvMessage = null;
    target.llManage = null;
    target.tvEdit = null;
    target.recyclerView = null;
    target.srl = null;
    target.tvAnnouncementCount = null;
    target.tvMessageCount = null;
    target.cbSelectedAll = null;
    target.tvSelectedAll = null;
    target.llDelete = null;
    target.tvDel = null;
    target.llRead = null;
    target.tvRead = null;
    target.llSelectedAll = null;

    // Removing the listener drops the reference each view holds to the activity through it.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

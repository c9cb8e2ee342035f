/*
 * Binds PersonalDetailActivity's view fields to the views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. For the remark row, the common-contact checkbox, the send-message text, the call text and
 * the send-message bar, it also keeps the view and attaches a ButterKnife
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this: it clears
 * the activity's fields, detaches those listeners and drops its own references, and a second call
 * throws because target is already null.
 */
package com.company.lepay.ui.activity.info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private PersonalDetailActivity target;

  /**
   * These are kept only so that unbind can remove the click listener set on each one; views that
   * only display data need no such reference.
   */
  private View layoutRemarksClickView;
  private View cbCommonContactClickView;
  private View textSendMsgClickView;
  private View textCallClickView;
  private View layoutSendMessageClickView;

  public PersonalDetailActivity_ViewBinding(final PersonalDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife fails with an exception naming the quoted field if the id is absent from the
    // layout or the view has another type.
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", CircleImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvRemarksName = Utils.findRequiredViewAsType(source, R.id.tv_remarks_name, "field 'tvRemarksName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // Clickable views are first found as plain Views and then cast, so the same View object both
    // fills the field and carries the listener.
    view = Utils.findRequiredView(source, R.id.layout_remarks, "field 'layoutRemarks' and method 'onViewClicked'");
    target.layoutRemarks = Utils.castView(view, R.id.layout_remarks, "field 'layoutRemarks'", RelativeLayout.class);
    layoutRemarksClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick; all five
    // listeners lead into the single switch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGeneral = Utils.findRequiredViewAsType(source, R.id.tv_general, "field 'tvGeneral'", TextView.class);
    // The checkbox keeps the activity's own OnCheckedChangeListener as well; the toggle and that
    // callback happen before this click listener is called.
    view = Utils.findRequiredView(source, R.id.cb_common_contact, "field 'cbCommonContact' and method 'onViewClicked'");
    target.cbCommonContact = Utils.castView(view, R.id.cb_common_contact, "field 'cbCommonContact'", CheckBox.class);
    cbCommonContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutGeneral = Utils.findRequiredViewAsType(source, R.id.layout_general, "field 'layoutGeneral'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_send_msg, "field 'textSendMsg' and method 'onViewClicked'");
    target.textSendMsg = Utils.castView(view, R.id.text_send_msg, "field 'textSendMsg'", TextView.class);
    textSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_call, "field 'textCall' and method 'onViewClicked'");
    target.textCall = Utils.castView(view, R.id.text_call, "field 'textCall'", TextView.class);
    textCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
    target.layoutPersonalDetail = Utils.findRequiredViewAsType(source, R.id.layout_personal_detail, "field 'layoutPersonalDetail'", LinearLayout.class);
    target.layoutRemarksBg = Utils.findRequiredViewAsType(source, R.id.layout_remarks_bg, "field 'layoutRemarksBg'", RelativeLayout.class);
    // layout_sendMessage and text_send_msg share one case in onViewClicked, so either one opens
    // the chat.
    view = Utils.findRequiredView(source, R.id.layout_sendMessage, "field 'layoutSendMessage' and method 'onViewClicked'");
    target.layoutSendMessage = Utils.castView(view, R.id.layout_sendMessage, "field 'layoutSendMessage'", LinearLayout.class);
    layoutSendMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutSendAndCall = Utils.findRequiredViewAsType(source, R.id.layout_send_and_call, "field 'layoutSendAndCall'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalDetailActivity target = this.target;
    // A second unbind finds target already null and throws here instead of touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.tvHead = null;
    target.imageHead = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.tvRemarks = null;
    target.tvRemarksName = null;
    target.ivDelete = null;
    target.layoutRemarks = null;
    target.tvGeneral = null;
    target.cbCommonContact = null;
    target.layoutGeneral = null;
    target.recyclerView = null;
    target.textSendMsg = null;
    target.textCall = null;
    target.mErrorLayout = null;
    target.layoutPersonalDetail = null;
    target.layoutRemarksBg = null;
    target.layoutSendMessage = null;
    target.layoutSendAndCall = null;

    // The listeners are detached so these views no longer hold the anonymous listeners that
    // reference the activity.
    layoutRemarksClickView.setOnClickListener(null);
    layoutRemarksClickView = null;
    cbCommonContactClickView.setOnClickListener(null);
    cbCommonContactClickView = null;
    textSendMsgClickView.setOnClickListener(null);
    textSendMsgClickView = null;
    textCallClickView.setOnClickListener(null);
    textCallClickView = null;
    layoutSendMessageClickView.setOnClickListener(null);
    layoutSendMessageClickView = null;
  }
}

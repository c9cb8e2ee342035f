/*
 * Wires the card detail screen's views into CardInfoDetailsActivity and sends taps on its action
 * rows and text buttons to the activity's single onClick. The constructor finds each view by id in
 * source and stores it in the activity's fields. It also keeps its own reference to every
 * clickable view, so unbind can later detach their listeners. unbind may run only once; a second
 * call throws.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class CardInfoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound fields. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private CardInfoDetailsActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can clear their
   * listeners after it has nulled those fields. invoiceLayoutView has no matching activity field.
   */
  private View chargeLayoutView;

  private View consumeRecordLayoutView;

  private View quotaSettingLayoutView;

  private View wristbandsChangeLayoutView;

  private View bindRelationLayoutView;

  private View tvUnbindView;

  private View tvReportLossView;

  private View invoiceLayoutView;

  public CardInfoDetailsActivity_ViewBinding(CardInfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the field when the id
    // is missing from source or the view has another type. A layout change therefore fails at bind
    // time rather than later as a null field.
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", FamiliarToolbar.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.cards_info_bg, "field 'ivBg'", ImageView.class);
    target.tvSchoolLogo = Utils.findRequiredViewAsType(source, R.id.tv_school_logo, "field 'tvSchoolLogo'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    // For clickable views the lookup and the cast are split. The raw view is kept for the listener
    // and for unbind, then cast into the typed activity field.
    view = Utils.findRequiredView(source, R.id.charge_layout, "field 'chargeLayout' and method 'onClick'");
    target.chargeLayout = Utils.castView(view, R.id.charge_layout, "field 'chargeLayout'", LinearLayout.class);
    chargeLayoutView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the one
    // already accepted, so a quick double tap does not run onClick twice. All rows share the
    // activity's onClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consume_record_layout, "field 'consumeRecordLayout' and method 'onClick'");
    target.consumeRecordLayout = Utils.castView(view, R.id.consume_record_layout, "field 'consumeRecordLayout'", LinearLayout.class);
    consumeRecordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quota_setting_layout, "field 'quotaSettingLayout' and method 'onClick'");
    target.quotaSettingLayout = Utils.castView(view, R.id.quota_setting_layout, "field 'quotaSettingLayout'", LinearLayout.class);
    quotaSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wristbands_change_layout, "field 'wristbandsChangeLayout' and method 'onClick'");
    target.wristbandsChangeLayout = Utils.castView(view, R.id.wristbands_change_layout, "field 'wristbandsChangeLayout'", LinearLayout.class);
    wristbandsChangeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_relationship_layout, "field 'bindRelationLayout' and method 'onClick'");
    target.bindRelationLayout = Utils.castView(view, R.id.bind_relationship_layout, "field 'bindRelationLayout'", LinearLayout.class);
    bindRelationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onClick'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    tvUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_loss, "field 'tvReportLoss' and method 'onClick'");
    target.tvReportLoss = Utils.castView(view, R.id.tv_report_loss, "field 'tvReportLoss'", TextView.class);
    tvReportLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The divider is bound only as a field, with no listener, so unbind has nothing to detach for
    // it.
    target.divide_line_3 = Utils.findRequiredView(source, R.id.divide_line_3, "field 'divide_line_3'");
    // The invoice row is bound only for its click. No activity field receives it, so it is
    // reachable only through invoiceLayoutView.
    view = Utils.findRequiredView(source, R.id.invoice_layout, "method 'onClick'");
    invoiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardInfoDetailsActivity target = this.target;
    // Nulling this.target before the rest of the clearing makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseToolbar = null;
    target.ivBg = null;
    target.tvSchoolLogo = null;
    target.tvUserName = null;
    target.tvSchoolName = null;
    target.tvCardNumber = null;
    target.chargeLayout = null;
    target.consumeRecordLayout = null;
    target.quotaSettingLayout = null;
    target.wristbandsChangeLayout = null;
    target.bindRelationLayout = null;
    target.tvUnbind = null;
    target.tvReportLoss = null;
    target.divide_line_3 = null;

    // Each anonymous listener holds the activity through the captured target. Removing the
    // listeners keeps a view that outlives the activity from keeping it reachable.
    chargeLayoutView.setOnClickListener(null);
    chargeLayoutView = null;
    consumeRecordLayoutView.setOnClickListener(null);
    consumeRecordLayoutView = null;
    quotaSettingLayoutView.setOnClickListener(null);
    quotaSettingLayoutView = null;
    wristbandsChangeLayoutView.setOnClickListener(null);
    wristbandsChangeLayoutView = null;
    bindRelationLayoutView.setOnClickListener(null);
    bindRelationLayoutView = null;
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
    tvReportLossView.setOnClickListener(null);
    tvReportLossView = null;
    invoiceLayoutView.setOnClickListener(null);
    invoiceLayoutView = null;
  }
}

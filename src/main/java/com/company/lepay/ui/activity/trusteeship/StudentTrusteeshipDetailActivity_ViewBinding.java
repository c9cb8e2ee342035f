/*
 * Connects the detail activity's view fields to the inflated layout and clears them again. The
 * constructor looks up each view by id in the given root and casts it to the field's type. unbind
 * drops the link to the activity and nulls every field it set. A field added to the activity needs
 * a matching line in both methods.
 */
package com.company.lepay.ui.activity.trusteeship;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

/**
 * Holds the activity from construction until unbind; that reference is the only state, and it also
 * marks whether binding is still active.
 */
public class StudentTrusteeshipDetailActivity_ViewBinding implements Unbinder {
    private StudentTrusteeshipDetailActivity target;

    /**
     * Each lookup must succeed: ButterKnife's findRequiredViewAsType fails if the id is missing
     * from the layout or the view has another type. The quoted field text is used only in that
     * failure message.
     */
    public StudentTrusteeshipDetailActivity_ViewBinding(StudentTrusteeshipDetailActivity target, View source) {
        this.target = target;

        // The order of assignments does not matter, because each field is filled independently
        // from its own id.
        target.trusteeshipdetail_teacherinfo = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_teacherinfo, "field 'trusteeshipdetail_teacherinfo'", TextView.class);
        target.trusteeshipdetail_fee = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_fee, "field 'trusteeshipdetail_fee'", TextView.class);
        target.trusteeshipdetail_enroledNum = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_enroledNum, "field 'trusteeshipdetail_enroledNum'", TextView.class);
        target.trusteeshipdetail_sinuptime = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_sinuptime, "field 'trusteeshipdetail_sinuptime'", TextView.class);
        target.trusteeshipdetail_time = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_time, "field 'trusteeshipdetail_time'", TextView.class);
        target.trusteeshipdetail_info = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_info, "field 'trusteeshipdetail_info'", TextView.class);
        target.trusteeshipdetail_price = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_price, "field 'trusteeshipdetail_price'", TextView.class);
        target.trusteeshipdetail_pay_type = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_pay_type, "field 'trusteeshipdetail_pay_type'", TextView.class);
        target.trusteeshipdetail_pay_date = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_pay_date, "field 'trusteeshipdetail_pay_date'", TextView.class);
        target.trusteeshipdetail_refund_date = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_refund_date, "field 'trusteeshipdetail_refund_date'", TextView.class);
        target.trusteeshipdetail_refund_info = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_refund_info, "field 'trusteeshipdetail_refund_info'", TextView.class);
        // The payment card and both refund rows are bound as containers, so showDetail can change
        // their visibility.
        target.trusteeshipdetail_pay_layout = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_pay_layout, "field 'trusteeshipdetail_pay_layout'", CardView.class);
        target.trusteeshipdetail_refund_info_layout = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_refund_info_layout, "field 'trusteeshipdetail_refund_info_layout'", TableRow.class);
        target.trusteeshipdetail_refund_date_layout = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_refund_date_layout, "field 'trusteeshipdetail_refund_date_layout'", TableRow.class);
        target.trusteeshipdetail_submit = Utils.findRequiredViewAsType(source, R.id.trusteeshipdetail_submit, "field 'trusteeshipdetail_submit'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local before the member is cleared, so the fields can still
        // be nulled through it.
        StudentTrusteeshipDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the member first means a call that re-enters here fails instead of clearing the
        // fields twice.
        this.target = null;

        // Nulling the fields releases the views, so nothing here keeps them alive after the layout
        // is gone.
        target.trusteeshipdetail_teacherinfo = null;
        target.trusteeshipdetail_fee = null;
        target.trusteeshipdetail_enroledNum = null;
        target.trusteeshipdetail_sinuptime = null;
        target.trusteeshipdetail_time = null;
        target.trusteeshipdetail_info = null;
        target.trusteeshipdetail_price = null;
        target.trusteeshipdetail_pay_type = null;
        target.trusteeshipdetail_pay_date = null;
        target.trusteeshipdetail_refund_date = null;
        target.trusteeshipdetail_refund_info = null;
        target.trusteeshipdetail_pay_layout = null;
        target.trusteeshipdetail_refund_info_layout = null;
        target.trusteeshipdetail_refund_date_layout = null;
        target.trusteeshipdetail_submit = null;
    }
}

/*
 * Connects pickupInfoMainActivity to its layout. The constructor fills the month pager, the list,
 * the empty layout and the button container by id, and sends clicks from the manage and QR buttons
 * to the activity's onClick. unbind() nulls the activity's view fields, removes both click
 * listeners and drops the button references. A second unbind() throws.
 */
package com.company.lepay.ui.activity.pickupInfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.ldf.calendar.view.MonthPager;

public class pickupInfoMainActivity_ViewBinding implements Unbinder {
    private pickupInfoMainActivity target;

    /**
     * The button views are kept here, not on the activity, so unbind() can remove their listeners.
     */
    private View manageButton;
    private View qrCodeButton;

    /**
     * Each lookup is required and typed, so a layout lacking any of these ids fails at
     * construction, before the activity uses the views.
     */
    public pickupInfoMainActivity_ViewBinding(pickupInfoMainActivity target, View source) {
        this.target = target;

        target.pickupinfomain_monthpager = Utils.findRequiredViewAsType(source, R.id.pickupinfomain_monthpager, "field 'pickupinfomain_monthpager'", MonthPager.class);
        target.pickupinfomain_list = Utils.findRequiredViewAsType(source, R.id.pickupinfomain_list, "field 'pickupinfomain_list'", RecyclerView.class);
        target.pickupinfomain_error_layout = Utils.findRequiredViewAsType(source, R.id.pickupinfomain_error_layout, "field 'pickupinfomain_error_layout'", EmptyLayout.class);
        target.pickupinfomain_submit_layout = Utils.findRequiredViewAsType(source, R.id.pickupinfomain_submit_layout, "field 'pickupinfomain_submit_layout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pickupinfomain_submit_manage, "method 'onClick'");
        manageButton = view;
        // Both buttons pass the clicked view itself, so onClick tells them apart by id. Debouncing
        // drops repeat taps that arrive before the first click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pickupinfomain_submit_qccode, "method 'onClick'");
        qrCodeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        pickupInfoMainActivity target = this.target;
        // Clearing target before the rest makes a second call fail here rather than dereference
        // the already nulled button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickupinfomain_monthpager = null;
        target.pickupinfomain_list = null;
        target.pickupinfomain_error_layout = null;
        target.pickupinfomain_submit_layout = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // binding no longer calls into the activity.
        manageButton.setOnClickListener(null);
        manageButton = null;
        qrCodeButton.setOnClickListener(null);
        qrCodeButton = null;
    }
}

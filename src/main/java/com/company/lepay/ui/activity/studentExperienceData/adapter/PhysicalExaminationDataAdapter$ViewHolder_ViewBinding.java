/*
 * Finds the key and value text views of a physical examination data row in a source view, assigns
 * them to a ViewHolder, and sets both back to null on unbind.
 */
package com.company.lepay.ui.activity.studentExperienceData.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PhysicalExaminationDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhysicalExaminationDataAdapter.ViewHolder target;

  @UiThread
  public PhysicalExaminationDataAdapter$ViewHolder_ViewBinding(
      PhysicalExaminationDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView.
    target.tvIpedKey = Utils.findRequiredViewAsType(source, R.id.tv_iped_key, "field 'tvIpedKey'", TextView.class);
    target.tvIpedValue = Utils.findRequiredViewAsType(source, R.id.tv_iped_value, "field 'tvIpedValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationDataAdapter.ViewHolder target = this.target;
    // Unbind may run once per binding, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIpedKey = null;
    target.tvIpedValue = null;
  }
}

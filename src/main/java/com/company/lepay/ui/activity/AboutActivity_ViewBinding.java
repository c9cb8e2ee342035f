/*
 * Connects AboutActivity to its layout. The constructor looks up six views by id and stores them
 * in the activity's fields, then attaches debounced click listeners to four views that call
 * onlepay, onFeatures, contactUs and onPrivacy. Those four views are kept in fields so unbind can
 * detach their listeners. unbind nulls the activity's fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null while bindings are live. unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private AboutActivity target;

  private View viewLepay;

  private View viewFeatures;

  private View viewContactUs;

  private View viewPrivacy;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field name if the id is missing from the layout or
    // the view has a different type.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.content_num = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'content_num'", TextView.class);
    target.contact_time_text = Utils.findRequiredViewAsType(source, R.id.contact_time_text, "field 'contact_time_text'", TextView.class);
    target.tv_privacy_update = Utils.findRequiredViewAsType(source, R.id.tv_privacy_update, "field 'tv_privacy_update'", TextView.class);
    target.tv_privacy_layout = Utils.findRequiredViewAsType(source, R.id.tv_privacy_layout, "field 'tv_privacy_layout'", RelativeLayout.class);
    // This is bound as a plain View because the activity only changes its visibility.
    target.tv_privacy_update_line = Utils.findRequiredView(source, R.id.tv_privacy_update_line, "field 'tv_privacy_update_line'");
    view = Utils.findRequiredView(source, R.id.tv_lepay, "method 'onlepay'");
    viewLepay = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps opens a single
    // page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlepay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features, "method 'onFeatures'");
    viewFeatures = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeatures();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_layout, "method 'contactUs'");
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onPrivacy'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable after the field is cleared, so its view fields can
    // still be nulled.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.content_num = null;
    target.contact_time_text = null;
    target.tv_privacy_update = null;
    target.tv_privacy_layout = null;
    target.tv_privacy_update_line = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // reference the activity, so a view that outlives the screen would otherwise keep the activity
    // alive.
    viewLepay.setOnClickListener(null);
    viewLepay = null;
    viewFeatures.setOnClickListener(null);
    viewFeatures = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}

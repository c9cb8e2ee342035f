/*
 * Looks up the rule WebView in the inflated layout and assigns it to VoteRuleActivity's field;
 * findRequiredViewAsType fails if the id is missing or the view has another type. unbind nulls the
 * field and throws IllegalStateException when called a second time.
 */
package com.company.lepay.ui.activity.vote;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class VoteRuleActivity_ViewBinding implements Unbinder {
  private VoteRuleActivity target;

  public VoteRuleActivity_ViewBinding(VoteRuleActivity target, View source) {
    this.target = target;

    target.activity_vote_rule_webview = Utils.findRequiredViewAsType(source, R.id.activity_vote_rule_webview, "field 'activity_vote_rule_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    VoteRuleActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.activity_vote_rule_webview = null;
  }
}

/*
 * Satisfies ActionCallback with no behaviour: the constructor ignores both arguments and onAction
 * does nothing.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.view.ActionCallback;
import com.company.lepay.view2.BaseView;

public class NoOpPresenter implements ActionCallback {
    public NoOpPresenter(Activity activity, BaseView view) {
    }

    @Override
    public void onAction() {

    }
}

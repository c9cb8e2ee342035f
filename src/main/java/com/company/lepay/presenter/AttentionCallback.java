/*
 * Shows the homepage attention data and, on finish, marks slot 3 of the shared four-slot flag
 * array; if that makes every slot true, it restores view visibility from the UserLoadCallback's
 * enabled and loading values.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.Result;

class AttentionCallback extends ErrorCallback<Result<HomepageAttention>> {
    final boolean[] flags;
    final UserLoadCallback loadCallback;
    AttentionCallback(UserLoadCallback loadCallback,Activity activity, boolean[] array) {
        super(activity);
        this.loadCallback=loadCallback;
        this.flags=array;
    }

    @Override
    public boolean onSuccess(int requestId, okhttp3.Headers response, Result<HomepageAttention> results) {
        loadCallback.presenter.view.showAttention(results.getDetail());
        return super.onSuccess(requestId, response, results);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The flag is set after super.onFinish here, whereas the card, title and ad callbacks do
        // not call super.onFinish at all.
        flags[3] = true;
        if (HomePresenter.checkAllDone(loadCallback.presenter, flags)) {
            loadCallback.presenter.view.setVisibility(loadCallback.enabled,loadCallback.loading);
        }
    }
}

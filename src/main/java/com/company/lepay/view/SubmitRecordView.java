/*
 * Submit view contract with success, failure, retry and empty outcomes, plus paired show and hide
 * submitting calls.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

public interface SubmitRecordView extends BaseView2 {
    void showSubmitSuccess();

    void showSubmitFailure();

    void showSubmitting();

    void hideSubmitting();

    void showSubmitRetry();

    void showSubmitEmpty();
}

/*
 * Callbacks that report whether a homework submission succeeded or failed.
 */
package com.company.lepay.ui.activity.homework.contract;

import com.company.lepay.base.BaseView2;

public interface SubmitHomeworkView extends BaseView2 {
    void showSubmitError();

    void showSubmitSuccess();
}

/*
 * View contract that reports check progress as an int, then completion.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

/**
 * 寝室签到View
 */
public interface CheckView extends BaseView2 {
    void showCheckDone();

    void showCheckProgress(int progress);
}

package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

/**
 * 显示报告（故障或其他）在加载和成功后状态状态
 */

public interface ReportView extends BaseView2 {
    /**
     * Seven no-argument state calls; every implementer must supply all of them.
     */
    void showWait();
    void hideWait();
    void showDone();
    void showFailure();
    void showRetry();
    void showContent();
    void showSyncFailure();
}

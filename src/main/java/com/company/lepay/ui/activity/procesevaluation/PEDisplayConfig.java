/*
 * A process-wide switch for how scores are drawn, read by the record list adapter.
 */
package com.company.lepay.ui.activity.procesevaluation;

public class PEDisplayConfig {

    /**
     * 1 以星形图标显示分数，其他值以"分"显示分数
     */
    public static int displayMode = 2;
}

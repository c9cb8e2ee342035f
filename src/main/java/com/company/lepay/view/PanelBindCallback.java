/*
 * Binds school, grade, grade id and category strings into four supplied layouts; onSelected
 * reports a status id.
 */
package com.company.lepay.view;

import android.widget.LinearLayout;

/**
 * 绑定控件属性
 */

public interface PanelBindCallback {
    void bindFourPanels(String schoolId, String grade, String gradeId, String category, LinearLayout title, LinearLayout tabs, LinearLayout retry, LinearLayout status);
    void onSelected(String statusId);
}

/*
 * Tab hooks: a selected index, a start call, and a toggle with two flags.
 */
package com.company.lepay.view;

/**
 * Tab相关事件
 */

public interface TabActionCallback {
    void onTabSelected(int index);
    void onStart();
    void onToggle(boolean isChecked, boolean isSelected);
}

/*
 * Reports a tab index change, or an item change with school, grade and category.
 */
package com.company.lepay.view;

/**
 * 绑定Item改变事件
 */

public interface ItemChangeCallback {
    void onIndexChanged(int tabsIndex);
    void onItemChanged(int tabsIndex, String schoolId, int gradeId, int categoryId);
}

/*
 * Reports a selected start and end range, or a single selected page.
 */
package com.company.lepay.view;

public interface RangeCallback {
    void onRangeSelected(int start, int end);
    void onPageSelected(int selectedPage);
}

/*
 * Starts a search keyed only by a school id string.
 */
package com.company.lepay.view;

/**
 * 点击查询回调
 */

public interface SearchCallback {
    void onSearch(String schoolId);
}

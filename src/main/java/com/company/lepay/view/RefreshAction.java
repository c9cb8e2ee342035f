/*
 * Single no-argument hook that runs when a refresh is requested.
 */
package com.company.lepay.view;

public interface RefreshAction {
    void onRefresh();
}

/*
 * Receives three counts in one call: ready, id and plain.
 */
package com.company.lepay.view;

public interface CountCallback {
    void showCounts(int readyCount, int idCount, int plainCount);
}

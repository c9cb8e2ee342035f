/*
 * Gives every view its loading-dialog calls. Many names lead to showLoading, to
 * showLoadingIfNeeded when an EmptyLayout is passed, or to hideLoading.
 */
package com.company.lepay.base;

import com.company.lepay.ui.widget.EmptyLayout;

/**
 * What every view offers its presenter: the loading dialog. Activities hide it with hideLoading,
 * fragments with dismissLoading; each name falls back on the other, so an implementer writes one.
 */
public interface BaseView2 {

    void showLoading(String message);

    /**
     * Shows the dialog only while the layout is loading (state 4) or is not one-time.
     */
    default void showLoadingIfNeeded(String message, EmptyLayout errorLayout) {
        // A null layout shows nothing. Example: a one-time layout in state 2 shows no dialog; the
        // same layout, if not one-time, does.
        if (errorLayout != null && (errorLayout.getErrorState() == 4 || !errorLayout.isOneTime())) {
            showLoading(message);
        }
    }

    /**
     * hideLoading and dismissLoading call each other, so a view that overrides neither recurses
     * until a StackOverflowError.
     */
    default void hideLoading() {
        dismissLoading();
    }

    default void dismissLoading() {
        hideLoading();
    }

    default void showLoading(String message, EmptyLayout errorLayout) {
        showLoadingIfNeeded(message, errorLayout);
    }

    default void showLoadingDialog(String message, EmptyLayout errorLayout) {
        showLoadingIfNeeded(message, errorLayout);
    }

    default void showLoadingDialog(String message) {
        showLoading(message);
    }

    default void hideLoadingDialog() {
        hideLoading();
    }

    default void showProgress(String message) {
        showLoading(message);
    }

    default void showProgress(String message, EmptyLayout errorLayout) {
        showLoadingIfNeeded(message, errorLayout);
    }

    default void dismissProgress() {
        hideLoading();
    }
}

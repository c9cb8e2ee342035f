/*
 * Shows and hides the soft keyboard using only the view's own context, so no activity is needed. A
 * null view makes either call do nothing.
 */
package com.company.lepay.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view; a null view is ignored.
 */
public class KeyboardUtils {

    public static void showKeyboard(View view) {
        if (view == null) return;
        // Focus comes first because the input method opens only for the focused view.
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

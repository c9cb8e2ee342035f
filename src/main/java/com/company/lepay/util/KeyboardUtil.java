/*
 * Shows and hides the soft keyboard for a view, using the activity to reach the input method
 * service. It also guesses whether the keyboard is open from how much of the window is covered.
 */
package com.company.lepay.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view of an activity.
 */
public class KeyboardUtil {

    public static void showKeyboard(View view, Activity activity) {
        // The view takes focus first, because the input method shows only for a focused view.
        view.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view, Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True while the keyboard covers more than a quarter of the window. */
    public static boolean isKeyboardShown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // With a root height of 2000 and a visible bottom of 1400, 600 is covered, which is more
        // than 500, so the result is true.
        return root.getHeight() - visible.bottom > root.getHeight() / 4;
    }
}

/*
 * Creates AlertDialog builders that all use the app's alert dialog style, so every caller gets the
 * same theming.
 */
package com.company.lepay.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.R;

public final class AlertDialogs {

    public static AlertDialog.Builder create(Context context) {
        return new AlertDialog.Builder(context, R.style.AppDialog_Alert);
    }

}

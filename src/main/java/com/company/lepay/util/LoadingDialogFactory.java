/*
 * Creates LoadingDialog instances for a context; the two-argument form also sets whether the
 * dialog is cancelable.
 */
package com.company.lepay.util;

import android.content.Context;

import com.company.lepay.ui.widget.LoadingDialog;

public class LoadingDialogFactory {
    public static LoadingDialog create(Context context) {
        LoadingDialog dlg = new LoadingDialog(context);
        return dlg;
    }

    public static LoadingDialog create(Context context, boolean isCancelable) {
        LoadingDialog dlg = create(context);
        dlg.setCancelable(isCancelable);
        return dlg;
    }
}

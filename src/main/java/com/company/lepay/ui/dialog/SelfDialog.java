/*
 * Declares a dialog with two buttons and an info text view, whose package-private fields
 * SelfDialog_ViewBinding fills.
 */
package com.company.lepay.ui.dialog;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

public class SelfDialog extends Dialog {
    Button phone_delete;
    Button phone_cancel;
    TextView phone_text_info;

    protected SelfDialog() {
        super(null);
    }
}

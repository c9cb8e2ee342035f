/*
 * Builds a simple dialog in code: a message above a row of equal-width buttons. The cancel button
 * appears only when cancelText is given, and the confirm button, in the primary colour, is always
 * there. The public constructors all delegate to one private constructor. The message-only form
 * gets the default confirm label, no cancel button, and stays cancelable.
 */
package com.company.lepay.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.lepay.R;

/**
 * Notice dialog with a message and its buttons side by side. The OnDismissListener runs only when
 * the confirm button closes the dialog; the cancel button just closes it.
 */
public class HorizontalAlertDialog extends Dialog {

    /**
     * Separate from Dialog's own dismiss listener: the setter below overloads
     * Dialog.setOnDismissListener with a different parameter type, so Back and cancel-button
     * dismissals never call it.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener onDismissListener;

    public HorizontalAlertDialog(Context context, CharSequence message) {
        this(context, message, "确定", null, true);
    }

    public HorizontalAlertDialog(Context context, CharSequence message, String sureText, boolean cancelable) {
        this(context, message, sureText, null, cancelable);
    }

    public HorizontalAlertDialog(Context context, CharSequence message, String sureText, String cancelText) {
        this(context, message, sureText, cancelText, true);
    }

    private HorizontalAlertDialog(Context context, CharSequence message, String sureText, String cancelText, boolean cancelable) {
        super(context);
        // The cancelable flag governs Back only; a touch outside never closes the dialog.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        // 16dp in pixels; at a density of 3 that is 48 px, used around the content and above the
        // buttons.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        // Lets links inside a spanned message be tapped.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        content.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, padding, 0, 0);
        // With cancelText null, only the confirm button is added, and its weight of 1 makes it
        // fill the row.
        if (cancelText != null) {
            TextView cancelView = new TextView(context);
            cancelView.setText(cancelText);
            cancelView.setGravity(Gravity.CENTER);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Zero width with weight 1 splits the row evenly between the buttons.
            buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView sureView = new TextView(context);
        sureView.setText(sureText);
        sureView.setGravity(Gravity.CENTER);
        sureView.setTextColor(context.getResources().getColor(R.color.color_primary));
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, so the listener runs with the dialog already closing and can
                // open another one.
                dismiss();
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        buttons.addView(sureView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        setContentView(content);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}

/*
 * Builds a text-entry dialog in code: a message, a single-line field, a hidden error line and
 * cancel/OK buttons inside a padded vertical layout. The setters must run before the view is
 * created, because onCreateView copies the stored message, hint and error text into the views only
 * once. OK checks the typed text and either reveals the error line or dismisses and hands the text
 * to the listener.
 */
package com.company.lepay.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog asking for one line of text. OK passes the text to the listener and closes; an empty
 * text or one longer than the input length shows the error text instead.
 */
public class InputDialog extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm(String inputContent);
    }

    private String message = "";
    private String hint = "";
    private String errorText = "";
    /**
     * The largest int means no length limit until setInputLength is called.
     */
    private int inputLength = Integer.MAX_VALUE;
    private OnConfirmListener onConfirmListener;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 16dp converted to pixels; at a density of 2.0 this gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(getActivity());
        messageView.setText(message);
        root.addView(messageView);
        final EditText editText = new EditText(getActivity());
        editText.setHint(hint);
        editText.setSingleLine(true);
        root.addView(editText);
        final TextView errorView = new TextView(getActivity());
        errorView.setText(errorText);
        errorView.setTextColor(0xFFEF5350);
        // Hidden until an OK tap fails, and never hidden again afterwards, so it stays up while
        // the user corrects the text.
        errorView.setVisibility(View.GONE);
        root.addView(errorView);

        LinearLayout buttons = new LinearLayout(getActivity());
        TextView cancel = new TextView(getActivity());
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, 0);
        TextView ok = new TextView(getActivity());
        ok.setText("确定");
        ok.setPadding(padding, padding, padding, 0);
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes; the listener is not told.
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = editText.getText().toString();
                // Both checks use the trimmed text. With a limit of 4, "  abcd  " passes and " ab
                // cde" (6 after trimming) fails; text of only spaces counts as empty.
                if (TextUtils.isEmpty(input.trim()) || input.trim().length() > inputLength) {
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
                // The dialog closes before the callback runs, and the listener receives the
                // untrimmed text.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(input);
                }
            }
        });
        return root;
    }
}

/*
 * Builds a confirm dialog in code from its arguments: the question, a text field whose visibility
 * follows isEdit, and cancel/OK buttons. Both buttons dismiss first and then report to the
 * callback, which may be unset, so the dialog also works with no callback.
 */
package com.company.lepay.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.hjq.toast.ToastUtils;

/**
 * Question dialog with an optional text field. Arguments: "Alert" the question, "isEdit" whether
 * the field is shown, "allowEmpty" whether OK accepts an empty field. OK and cancel are reported to
 * the InputCallback and close the dialog.
 */
public class AlertInputDialogFragment extends DialogFragment {

    public interface InputCallback {
        void onConfirm(String content);

        void cancel();
    }

    private InputCallback callback;

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments, all three fall back: an empty question, a hidden field and empty text
        // refused.
        String alert = arguments == null ? "" : arguments.getString("Alert", "");
        boolean isEdit = arguments != null && arguments.getBoolean("isEdit", false);
        // Final because the OK listener reads it when tapped.
        final boolean allowEmpty = arguments != null && arguments.getBoolean("allowEmpty", false);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView alertView = new TextView(getContext());
        alertView.setText(alert);
        root.addView(alertView);
        final EditText editText = new EditText(getContext());
        // The field is added even when hidden, and OK still reads it; a hidden field stays empty,
        // so OK then passes only when allowEmpty is true.
        editText.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        root.addView(editText);

        LinearLayout buttons = new LinearLayout(getContext());
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, 0);
        TextView ok = new TextView(getContext());
        ok.setText("确定");
        ok.setPadding(padding, padding, padding, 0);
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the cancel.
                dismiss();
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // Text of only whitespace counts as empty, so "  " is refused unless allowEmpty;
                // accepted text is passed on with its spaces kept.
                if (!allowEmpty && TextUtils.isEmpty(content.trim())) {
                    ToastUtils.show("内容不能为空");
                    return;
                }
                dismiss();
                if (callback != null) {
                    callback.onConfirm(content);
                }
            }
        });
        return root;
    }
}

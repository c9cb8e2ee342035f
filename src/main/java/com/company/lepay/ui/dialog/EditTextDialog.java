/*
 * Shows a text input dialog fragment with a title, a hint, a cancel button and a confirm button,
 * set up through chained setters before it is shown. The setters only store values in fields, and
 * onCreateView copies the title and hint into the views, so they must be called before the view is
 * created. Confirm checks the text for being empty, for rejected characters and for length. On
 * failure it shows a toast and keeps the dialog open; on success it dismisses and passes the text
 * to the listener. onStart sizes the window and places it near the top of the screen.
 */
package com.company.lepay.ui.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.company.lepay.R;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.KeyboardUtil;
import com.company.lepay.util.ScreenUtil;
import com.company.lepay.util.UiHelper;
import com.hjq.toast.ToastUtils;

public class EditTextDialog extends DialogFragment {

    private EditText editText;
    private String title = "";
    private String hint = "";
    private String reason = "";
    private AppCompatTextView titleView;
    private AppCompatTextView okButton;
    private AppCompatTextView cancelButton;
    private RelativeLayout rootLayout;
    /**
     * Inclusive upper bound on the entered length, counted in Java chars; 10 unless setMaxLength
     * changes it.
     */
    private int maxLength = 10;
    /**
     * May be null, in which case confirm only dismisses the dialog.
     */
    private InputListener listener;

    public interface InputListener{
        void onConfirm(String text);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast to RelativeLayout, so the layout's root element must be one.
        rootLayout = (RelativeLayout) getActivity().getLayoutInflater().inflate(
                R.layout.myedittext_dialog_layout, container
        );
        cancelButton = rootLayout.findViewById(R.id.dialog_cancel_btn);
        okButton = rootLayout.findViewById(R.id.dialog_choice_ok_btn);
        editText = rootLayout.findViewById(R.id.dialog_edit);
        titleView = rootLayout.findViewById(R.id.dialog_title);

        titleView.setText(title);
        editText.setHint(hint);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard before dismissing so it is not left open over the
                // activity.
                KeyboardUtil.hideKeyboard(editText, getActivity());
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(editText, getActivity());
                String t = editText.getText().toString();
                // Checks run in order (empty, rejected characters, length), and the first failure
                // shows its toast and returns with the dialog still open.
                if (TextUtils.isEmpty(t)) {
                    showToast("内容不能为空");
                    return;
                }
                if (UiHelper.containsIllegalChar(t)) {
                    showToast("填写内容不能包括表情哦!!");
                    return;
                }
                // Example: with maxLength 10, an 11-character entry is rejected, and the toast
                // shows the setReason text (or the default prefix when that is empty) followed by
                // 10.
                if (t.length() > maxLength) {
                    showToast(((TextUtils.isEmpty(reason) ? "申请事由超出限制：" : reason)) + maxLength);
                    return;
                }
                // Dismissal comes before the callback, so the listener runs while the dialog is
                // already closing.
                dismiss();
                if(listener != null){
                    listener.onConfirm(t);
                }

            }
        });
        return rootLayout;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the content behind to 0.6 and sets the width to 80% of the screen, e.g. 864 px on a
        // 1080 px screen; with TOP gravity, y is a 120 dp offset from the top edge.
        lp.dimAmount = 0.6f;
        lp.width = (int) (ScreenUtil.getScreenWidth(getActivity()) * 0.8f);
        lp.y = DensityUtil.dp2px(getActivity(), 120.0f);
        lp.gravity = Gravity.TOP;
        window.setAttributes(lp);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Each setter returns this so calls can be chained before show.
     */
    public EditTextDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public EditTextDialog setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public EditTextDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public void showToast(String msg) {
        // A null or empty message is passed to the toast library as an empty string.
        ToastUtils.show(TextUtils.isEmpty(msg)?"":msg);
    }

    public EditTextDialog setMaxLength(int max){
        this.maxLength = max;
        return this;
    }

    public EditTextDialog setListener(InputListener listener){
        this.listener = listener;
        return this;
    }
}

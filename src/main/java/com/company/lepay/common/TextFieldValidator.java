/*
 * Checks a TextView's text in a fluent chain: of copies the text once, each check runs only while
 * earlier ones passed, and a failing check shows the error message as a short toast. Set the error
 * message before a check, since the toast reads it at that moment.
 */
package com.company.lepay.common;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

public class TextFieldValidator {

    private boolean valid;
    private TextView textView;
    private String text;
    //errorMessage不可以为null,否则不弹errorToast
    private String errorMessage;

    private TextFieldValidator(TextView textView) {
        valid = true;
        this.textView = textView;
        // A null view starts invalid, leaves text null and turns every check into a no-op; getText
        // then returns null and getTrimmedText needs a non-null view.
        if (this.textView == null) {
            valid = false;
            return;
        }
        this.text = textView.getText().toString();
    }

    public static TextFieldValidator of(TextView textView) {
        return new TextFieldValidator(textView);
    }

    public String getText() {
        return text;
    }

    public TextFieldValidator checkNotEmpty() {
        if (!valid) return this;
        valid = !TextUtils.isEmpty(text.trim());
        if (!valid) {
            this.showToast(this.errorMessage);
        }
        return this;
    }

    public boolean isValid() {
        return valid;
    }

    private void showToast(String message) {
        if (message != null && this.textView != null)
            Toast.makeText(textView.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public TextFieldValidator setErrorMessage(String message) {
        errorMessage = message;
        return this;
    }

    public String getTrimmedText() {
        return this.text.trim();
    }


    /**
     * 高亮某些关键字
     */
    public static String highlight(String text, String keyword) {
        // Wraps every occurrence of the keyword in a font tag; the keyword is inserted as is, not
        // escaped.
        String replace = "<font color='#3492e9'>" + keyword + "</font>";
        return text.replace(keyword, replace);
    }
}

/*
 * Reformats an EditText while typing so its text reads in groups of five characters separated by
 * spaces, capped at 22 characters. beforeTextChanged clears the buffer and counts the old spaces,
 * onTextChanged copies the new text in and decides whether to format, and afterTextChanged
 * rebuilds the text and moves the cursor past any added spaces.
 */
package com.company.lepay.listener;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class SpacedTextWatcher implements TextWatcher
{
    private EditText editText;
    int previousLength = 0;
    int currentLength = 0;
    boolean formatPending = false;
    int cursorPos = 0;
    private StringBuffer digits;
    private char[] chars;
    int spaceCount = 0;

    public SpacedTextWatcher(EditText editText) {
        digits = new StringBuffer();
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (formatPending) {
            cursorPos = editText.getSelectionEnd();
            for (int i = 0; i < digits.length(); ) {
                char singleChar = digits.charAt(i);
                if (singleChar == ' ') {
                    digits.deleteCharAt(i);
                    continue;
                }
                i++;
            }
            // 每五个字符后插入一个空格
            int diff = 0;
            // Inserts a space at index 5, 11, 17 and so on, counting the spaces added, so
            // "1234567" becomes "12345 67" and eleven characters give "12345 67890 1".
            for (int i = 0; i < digits.length(); ) {
                if ((i + 1) % 6 == 0) {
                    digits.insert(i, ' ');
                    diff++;
                }
                i++;
            }
            if (diff > spaceCount) {
                cursorPos = cursorPos + (diff - spaceCount);
            }
            chars = new char[digits.length()];
            digits.getChars(0, digits.length(), chars, 0);
            String str = digits.toString();
            // 22 characters are three groups of five with their spaces plus four more, so at most
            // 19 non-space characters are kept.
            if (str.length() > 22) {
                str = str.substring(0, 22);
            }
            if (cursorPos > str.length()) {
                cursorPos = str.length();
            } else if (cursorPos < 0) {
                cursorPos = 0;
            }
            // setText runs this watcher again; the nested onTextChanged finds formatPending still
            // true and sets it false, so the nested pass does not reformat.
            editText.setText(str);
            Editable e = editText.getText();
            Selection.setSelection(e, cursorPos);
            formatPending = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = s.length();
        if (digits.length() > 0)
            digits.delete(0, digits.length());
        spaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentLength = s.length();
        digits.append(s.toString());
        // Formats only when the length changed and the new text is longer than three characters.
        if (currentLength != previousLength && currentLength > 3 && !formatPending) {
            formatPending = true;
        }else{
            formatPending = false;
        }
    }
}

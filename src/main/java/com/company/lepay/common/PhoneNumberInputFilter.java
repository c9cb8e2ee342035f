/*
 * Rejects edits that would leave the field as anything but a 1 followed by at most ten digits.
 */
package com.company.lepay.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class PhoneNumberInputFilter implements InputFilter {

    //以1开头
    private Pattern phonePattern = Pattern.compile("[1]{1,1}[0-9]{0,10}");

    /**
     * 约束输入规则提示语
     *
     * @return null:通过约束  不是null:未通过约束
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String out = null;
        if (end > start) {
            String now = dest.toString();
            // Builds the text as it would read after the edit, so "138" plus a typed "a" gives
            // "138a", which fails and returns "" to drop the input; deletions pass because end
            // equals start.
            String changed = now.substring(0, dstart) + source.subSequence(start, end) + now.substring(dend);
            if (!changed.matches(phonePattern.toString()))
                out = "";
        }
        return out;
    }
}

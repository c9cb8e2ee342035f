/*
 * Shows text with a span over a range, keeps a "typed/limit" counter under a text box, and
 * forwards the status bar colour and device identifier to other classes.
 */
package com.company.lepay.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.company.lepay.session.DeviceInfo;

/**
 * Styling part of a text, the "typed/limit" counter under a text box, and small screen helpers.
 */
public class SpanUtils {

    /** Shows the text in the view with the span laid over characters start to end. */
    public static void setTextSpan(String text, Object span, int start, int end, TextView textView) {
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within the text, or setSpan throws. The span covers start up to
        // but not including end.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static void setSpan(String text, Object span, int start, int end, TextView textView) {
        setTextSpan(text, span, start, end, textView);
    }

    public static void applySpan(String text, Object span, int start, int end, TextView textView) {
        setTextSpan(text, span, start, end, textView);
    }

    /** The counter for an empty box: 0/max. */
    public static void updateCount(int maxLength, TextView countView) {
        countView.setText("0/" + maxLength);
    }

    /** The counter for what the box holds: typed/max. */
    public static void updateCount(EditText editText, int maxLength, TextView countView) {
        countView.setText(editText.getText().length() + "/" + maxLength);
    }

    /** Limits the box to maxLength characters and keeps its counter up to date. */
    public static void setMaxTextLength(final int maxLength, final TextView countView, final EditText editText) {
        // setFilters replaces any filters the box already had with this single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Shows the count at once for text already in the box, before any typing.
        updateCount(editText, maxLength, countView);
        // A new watcher is added on every call, so calling this twice on one box updates the
        // counter twice per change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs after the text has changed, so the length read here is the
                // new length.
                updateCount(editText, maxLength, countView);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Forwards to StatusBarUtil, which clears translucency and sets the colour.
        StatusBarUtil.setStatusBarColor(activity, color);
    }

    /** This install's device identifier, sent with login and registration. */
    public static String getDeviceId(Context context) {
        // Returns whatever DeviceInfo.getDeviceToken gives.
        return DeviceInfo.getDeviceToken(context);
    }

    public static String getClientId(Context context) {
        return getDeviceId(context);
    }
}

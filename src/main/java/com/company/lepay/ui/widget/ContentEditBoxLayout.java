/*
 * Wraps an EditText and a counter label to cap text at a maximum length, show the current length
 * against that limit, reject input that matches a fixed character pattern with a toast, and report
 * when the box switches between empty and non-empty. All three constructors run init, which
 * inflates the views, reads the attributes and then sets the counter's visibility. The layout
 * registers itself as the text watcher only while attached to a window, so counting, truncation
 * and the empty-state callback happen between onAttachedToWindow and onDetachedFromWindow.
 * tempContentLength and hasContent carry the previous state from one text change to the next.
 */
package com.company.lepay.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.company.lepay.R;
import com.hjq.toast.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 编辑框，可限制输入字符数量
 */
public class ContentEditBoxLayout extends RelativeLayout implements TextWatcher {
    private final String TAG = ContentEditBoxLayout.class.getSimpleName();
    private boolean hasCount = true;
    private int mMaxLines = 10;
    private int mMinLines = 8;

    /**
     * Character limit; 200 applies when the attribute is absent.
     */
    private int mMaxLength = 200;

    private int contentHintColor;
    private int contentColor;

    private String contentHintValue;
    private String contentValue;

    /**
     * redSpan colours the count when the limit is reached, grennSpan the count below the limit,
     * and graySpan the "/max" part.
     */
    private ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ffe55320"));
    private ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#ffa2a2a2"));
    private ForegroundColorSpan grennSpan = new ForegroundColorSpan(Color.parseColor("#ff2bd16e"));


    private TextView mContentCount;
    private EditText mContentBox;
    private ContentEmptyListener mListener;

    /**
     * Length after the last change; hasContent is derived from it and compared in onTextChanged to
     * spot empty/non-empty switches.
     */
    private int tempContentLength = 0;
    private InputFilter emojiFilter;
    private boolean hasContent = false;

    public ContentEditBoxLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Views must exist before initAttrs, which writes text, hint and colours into mContentBox;
        // setup then uses hasCount read from the attributes.
        initViews(context);
        initAttrs(context, attrs, defStyleAttr);
        setup(context);
    }

    @SuppressLint("WrongConstant")
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by fixed index, so these indices must match the order of entries in
        // the ContentEditBoxLayout styleable; each read has a default for when the attribute is
        // missing, as with the one-argument constructor's null attrs.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ContentEditBoxLayout, defStyleAttr, 0);

        if (ta != null) {
            hasCount = ta.getBoolean(1, true);
            mMaxLines = ta.getInt(5, 10);
            mMinLines = ta.getInt(6, 8);
            mMaxLength = ta.getInt(4, 200);
            contentHintColor = ta.getColor(2, 0xffa8a8a8);
            contentColor = ta.getColor(0, 0xff626262);
            contentHintValue = ta.getString(3);
            contentValue = ta.getString(7);
            ta.recycle();
        }
        // A null or empty attribute value clears the box rather than passing null to setText.
        if (TextUtils.isEmpty(contentValue)) {
            mContentBox.setText("");
        } else {
            mContentBox.setText(contentValue);
        }

        if (TextUtils.isEmpty(contentHintValue)) {
            mContentBox.setHint("");
        } else {
            mContentBox.setHint(contentHintValue);
        }
        mContentBox.setTextColor(contentColor);
        mContentBox.setHintTextColor(contentHintColor);

        // Seeds the previous state so the first text change compares against the initial content.
        tempContentLength = mContentBox.getText().length();
        hasContent = tempContentLength > 0 ? true : false;


        if (isInEditMode()) {
        }
    }


    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_content_box, this);
        mContentBox = (EditText) findViewById(R.id.edit_box_reason);
        mContentCount = (TextView) findViewById(R.id.tv_box_count);

        emojiFilter = new InputFilter() {
            // Matched against each incoming chunk of input, not the whole text.
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                Matcher emojiMatcher = emoji.matcher(charSequence);
                if (emojiMatcher.find()) {
                    ToastUtils.show("不支持输入表情");
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters from the layout, including an XML maxLength, so the
        // length cap is enforced in onTextChanged instead.
        mContentBox.setFilters(new InputFilter[]{emojiFilter});
    }

    private void setup(Context context) {
        // With hasCount false the counter is removed from layout.
        mContentCount.setVisibility(hasCount ? View.VISIBLE : View.GONE);

    }

    public ContentEditBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ContentEditBoxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public String getContentValue() {
        return mContentBox.getText().toString();
    }

    /**
     * 增加TextChanged监听
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is added here and removed on detach, so text set before attachment does not
        // update the counter or fire the listener.
        mContentBox.addTextChangedListener(this);

        // Shows the current length against the limit, e.g. "0/200" for an empty box with the default limit.
        String str = mContentBox.getText().length() + "/" + mMaxLength;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        int index = str.indexOf('/');
        spannableString.setSpan(grennSpan, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(graySpan, index, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContentCount.setText(spannableString);

        // Re-syncs the previous state with any text set while detached, so the next change does
        // not report a stale switch.
        tempContentLength = mContentBox.getText().length();
        hasContent = tempContentLength > 0 ? true : false;
    }



    /**
     * 解除TextChanged监听
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mContentBox.removeTextChangedListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Editable editable = mContentBox.getText();
        int len = editable.length();

        // Over the limit, e.g. with a limit of 200, pasting 5 characters into 198 gives 203, which
        // is cut back to the first 200 characters.
        if (len > mMaxLength) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, mMaxLength);
            // setText inside onTextChanged re-enters this method with a length of exactly
            // mMaxLength, which runs the else branch once; control then comes back here, and the
            // red counter below replaces that branch's output.
            mContentBox.setText(newStr);
            editable = mContentBox.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

            // The shown count is the limit itself, e.g. "200/200", with the number in redSpan.
            String newLimitStr = mMaxLength + "/" + mMaxLength;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(newLimitStr);
            int index = newLimitStr.indexOf('/');
            spannableString.setSpan(redSpan, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(graySpan, index, newLimitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentCount.setText(spannableString);

        } else {
            // E.g. 57 characters with a limit of 200 shows "57/200"; index is the position of the
            // slash, so the spans split the count from "/200".
            String newLimitStr = len + "/" + mMaxLength;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(newLimitStr);
            int index = newLimitStr.indexOf('/');
            spannableString.setSpan(grennSpan, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(graySpan, index, newLimitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentCount.setText(spannableString);
        }

        // The listener fires only on a switch between empty and non-empty, e.g. typing the first
        // character or deleting the last one, not on every edit.
        if (mListener != null) {
            boolean hasContent1 = mContentBox.getText().length() > 0 ? true : false;
            if (hasContent != hasContent1) {
                mListener.hasContent(hasContent1);
            }

        }
        // Updated even when no listener is set, so a listener added later compares against the
        // current state.
        tempContentLength = mContentBox.getText().length();
        hasContent = tempContentLength > 0 ? true : false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void setChangeStatusListener(ContentEmptyListener listener) {
        mListener = listener;
    }

    /**
     * Null and empty both clear the box; while attached, setText goes through the watcher, so the
     * counter and listener update as for typed text.
     */
    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mContentBox.setText("");
        } else {
            mContentBox.setText(content);
        }
    }

    public interface ContentEmptyListener {
        void hasContent(boolean hasContent);
    }

}

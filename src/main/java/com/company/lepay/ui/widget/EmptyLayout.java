/*
 * Covers a page with a centred vertical stack of a spinner and a message, in one of several
 * numbered states. setErrorType picks which parts show and what the text says, and it stores the
 * state. onClick then reads that state to decide whether to pass a tap to the listener from
 * setOnLayoutClickListener. The constructor starts the layout in state 2. The oneTime flag is only
 * stored and returned here.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Full-page state over a list or page. Error types: 1 load failed (tap to retry), 2 loading,
 * 3 no data, 4 hidden so the content shows, 5 no data (tap to reload).
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    private final ProgressBar progressBar;
    private final TextView textView;
    /**
     * Starts at 2 and is set again by the constructor through setErrorType; getErrorState and
     * onClick read it.
     */
    private int errorState = 2;
    private boolean oneTime = false;
    private View.OnClickListener listener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The whole layout is its own click target, so onClick can filter taps by state before
        // forwarding them.
        setOnClickListener(this);
        setErrorType(2);
    }

    public void setErrorType(int type) {
        errorState = type;
        // Only state 4 removes the layout with GONE, so the content under it takes the space;
        // every other value, unknown numbers included, keeps it visible.
        setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        // The spinner shows only in state 2.
        progressBar.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        switch (type) {
            case 1:
                textView.setText("加载失败，点击重试");
                break;
            case 2:
                textView.setText("加载中…");
                break;
            case 3:
            case 5:
                textView.setText("暂无数据");
                break;
            // State 4 and any unlisted number clear the message; for example, setErrorType(7)
            // leaves a visible layout with no spinner and no text.
            default:
                textView.setText("");
                break;
        }
    }

    public int getErrorState() {
        return errorState;
    }

    /**
     * True when the layout itself shows the loading state, so callers add a loading dialog only
     * while the content is shown (state 4). False by default: the dialog is always shown.
     */
    public boolean isOneTime() {
        return oneTime;
    }

    public void setOneTime(boolean oneTime) {
        this.oneTime = oneTime;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps retry only from a failed or empty page, not while loading.
        if (listener != null && errorState != 2 && errorState != 4) {
            // Reached in states 1, 3 and 5, and for any other number except 2 and 4.
            listener.onClick(v);
        }
    }
}

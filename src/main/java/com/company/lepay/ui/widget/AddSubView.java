/*
 * Builds a horizontal row of three TextViews in code and steps an integer by one when the outer
 * two are tapped. onClick computes the next value and drops it when it falls outside minValue to
 * maxValue. Otherwise it shows the value and passes it to the listener. Bounds and value can also
 * be set directly, and those calls never notify the listener.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: "-", the current value and "+". The value stays between the minimum and the
 * maximum, and each change is reported to the listener.
 */
public class AddSubView extends LinearLayout implements View.OnClickListener {

    public interface OnAddSubClickListener {
        void onNumberChange(int currentValue);
    }

    private final TextView subView;
    private final TextView valueView;
    private final TextView addView;
    private int currentValue = 1;
    private int minValue = 1;
    private int maxValue = Integer.MAX_VALUE;
    private OnAddSubClickListener listener;

    public AddSubView(Context context) {
        this(context, null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        subView = new TextView(context);
        subView.setText("-");
        valueView = new TextView(context);
        addView = new TextView(context);
        addView.setText("+");
        // All three views get the same centring and 8dp side padding, and are added in order so
        // "-" is on the left and "+" on the right.
        for (TextView view : new TextView[]{subView, valueView, addView}) {
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, 0, padding, 0);
            addView(view);
        }
        subView.setOnClickListener(this);
        addView.setOnClickListener(this);
        valueView.setText(String.valueOf(currentValue));
    }

    /**
     * This neither clamps nor notifies; the next tap steps from this value and keeps the result
     * only if it lies within the bounds.
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        valueView.setText(String.valueOf(currentValue));
    }

    /**
     * Changing a bound leaves currentValue as it is.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setOnAddSubClickListener(OnAddSubClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only "+" adds; any other clicked view subtracts. E.g. at 1 with minimum 1, "-" gives 0,
        // which is dropped. At Integer.MAX_VALUE, + 1 wraps to Integer.MIN_VALUE, which the
        // minimum check also drops.
        int value = v == addView ? currentValue + 1 : currentValue - 1;
        if (value < minValue || value > maxValue) {
            return;
        }
        setCurrentValue(value);
        // The listener is optional, and a change is shown even when none is set.
        if (listener != null) {
            listener.onNumberChange(value);
        }
    }
}

/*
 * Keeps a copied entry list, the selected index and a pixel drag offset. onDraw places entries one
 * row apart around the vertical centre, shifted by the offset. Touch moves change only the offset;
 * on release the offset becomes whole rows, the new index is clamped and the offset resets.
 * changeIndex alone calls the listener, so setEntries resets to index 0 without telling it.
 */
package com.company.lepay.ui.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical picker wheel. The selected entry sits in the middle row; dragging moves the entries and
 * releasing settles on the nearest one.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private List<CharSequence> entries = new ArrayList<>();
    private int currentIndex;
    private float dragOffset;
    private float lastY;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setEntries(List<? extends CharSequence> entries) {
        // Copies the list, so later edits to the caller's list do not show; the selection restarts
        // at the first entry without notifying.
        this.entries = new ArrayList<>(entries);
        currentIndex = 0;
        dragOffset = 0;
        invalidate();
    }

    public void setEntries(CharSequence[] entries) {
        setEntries(Arrays.asList(entries));
    }

    public int getItemSize() {
        return entries.size();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public CharSequence getCurrentItem() {
        // Null when the list is empty.
        return currentIndex < entries.size() ? entries.get(currentIndex) : null;
    }

    /**
     * Selects the entry; the wheel is redrawn at once whether or not animated is asked.
     */
    public void setCurrentIndex(int index, boolean animated) {
        // Out-of-range indexes leave the selection unchanged.
        if (index < 0 || index >= entries.size()) {
            return;
        }
        dragOffset = 0;
        changeIndex(index);
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    private void changeIndex(int index) {
        int old = currentIndex;
        currentIndex = index;
        if (old != index && onWheelChangedListener != null) {
            onWheelChangedListener.onChanged(this, old, index);
        }
    }

    private float rowHeight() {
        // Twice the text size, e.g. 54 px text gives 108 px rows and a 540 px tall view.
        return textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps an enclosing scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive offset means the finger moved down.
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A downward drag brings earlier entries to the centre, so rows are subtracted:
                // row 100 px, index 4, offset 160 gives round(1.6) = 2 and index 2.
                int index = currentIndex - Math.round(dragOffset / rowHeight());
                dragOffset = 0;
                // With an empty list the bounds give index 0.
                changeIndex(Math.max(0, Math.min(entries.size() - 1, index)));
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, linePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, linePaint);
        // ascent is negative, so this is the gap from baseline to the glyphs' middle; subtracting
        // it centres each text on y.
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < entries.size(); i++) {
            float y = centerY + (i - currentIndex) * row + dragOffset;
            // Skips entries more than a row outside the view.
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            // Black only at rest; while dragging every entry is grey.
            textPaint.setColor(i == currentIndex && dragOffset == 0 ? Color.BLACK : Color.GRAY);
            CharSequence text = entries.get(i);
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, y - baseline, textPaint);
        }
    }
}

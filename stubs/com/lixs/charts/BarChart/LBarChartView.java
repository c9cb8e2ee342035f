// Stand-in for lixs LBarChartView (not served by the registry): only the members this app calls.
package com.lixs.charts.BarChart;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars scaled to the largest value, each with its value above and its label below. When the bars
 * are wider than the view they can be dragged sideways.
 */
public class LBarChartView extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private List<Double> datas = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();
    private DragInerfaces dragInerfaces;
    private float phase = 1f;
    private float scrollOffset;
    private float lastX;

    public LBarChartView(Context context) {
        this(context, null);
    }

    public LBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(0xFF3492E9);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDatas(List<Double> datas, List<String> descriptions, boolean isAnimation) {
        this.datas = datas;
        this.descriptions = descriptions;
        scrollOffset = 0;
        if (isAnimation) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    phase = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            phase = 1f;
            invalidate();
        }
    }

    public void setDragInerfaces(DragInerfaces dragInerfaces) {
        this.dragInerfaces = dragInerfaces;
    }

    private float slotWidth() {
        return Math.max(getWidth() / (float) Math.max(datas.size(), 1), 48 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double max = 0;
        for (Double value : datas) {
            max = Math.max(max, value);
        }
        float slot = slotWidth();
        float textHeight = textPaint.getTextSize();
        float chartBottom = getHeight() - textHeight * 1.5f;
        float chartHeight = chartBottom - textHeight * 1.5f;
        for (int i = 0; i < datas.size(); i++) {
            float center = i * slot + slot / 2 - scrollOffset;
            float barHeight = max > 0 ? (float) (datas.get(i) / max) * chartHeight * phase : 0;
            canvas.drawRect(center - slot / 4, chartBottom - barHeight, center + slot / 4, chartBottom, barPaint);
            canvas.drawText(String.valueOf(datas.get(i)), center, chartBottom - barHeight - textHeight / 3, textPaint);
            if (i < descriptions.size()) {
                canvas.drawText(descriptions.get(i), center, getHeight() - textHeight / 3, textPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float maxOffset = Math.max(0, slotWidth() * datas.size() - getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (maxOffset > 0 && dragInerfaces != null) {
                    dragInerfaces.onStart();
                }
                return maxOffset > 0;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = Math.max(0, Math.min(maxOffset, scrollOffset + lastX - event.getX()));
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragInerfaces != null) {
                    dragInerfaces.onEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

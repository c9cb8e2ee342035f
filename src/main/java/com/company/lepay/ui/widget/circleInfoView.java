/*
 * Draws up to three centered text lines inside a ring made of a full background track and two
 * progress arcs, both starting at the top. onMeasure derives the center and the arc bounds that
 * onDraw depends on. Either startTimer overload stores the texts, replaces any running
 * java.util.Timer, and moves the sweep angles 3 degrees every 10 ms toward their targets,
 * redrawing through postInvalidate. The angles are never reset, so each animation continues from
 * the previous angles.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.company.lepay.R;

import java.util.Timer;
import java.util.TimerTask;

public class circleInfoView extends View {

    private Paint mPaint;

    private Paint mPaint2;

    private Paint mPaint3;

    private TextPaint mtextPaint;

    private TextPaint mtextPaint2;

    /**
     * Overwritten in init with 14dp converted to pixels, e.g. 42 px at density 3.
     */
    private int ringWidth = 5;

    /**
     * Set in onMeasure to half the measured width and height; these values position the text.
     */
    private int[] center = new int[2];

    private int outRadius;
    private RectF rect;

    private RectF eclamatoryrect;

    private RectF eclamatoryArc;

    private Timer timer;

    private TimerTask timerTask;

    /**
     * 起始角度
     */
    private float startIndex = -90;
    /**
     * 当前进度对应的弧度
     */
    private float radian1 = 0;
    /**
     * Second sweep angle, drawn with mPaint3 beneath the radian1 arc; like radian1 it only becomes
     * more negative, so the arc grows counterclockwise.
     */
    private float radian2 = 0;

    private boolean change = true;

    private String text1 = "";

    private String text2 = "";

    private String text3 = "";

    private float intertestsize = 14;

    private float intertestsize2 = 12;

    /**
     * Holds a color resource id, not a color; init resolves it to a color when it builds the
     * paints.
     */
    private int text3color = R.color.gray_777777;

    private float density;
    private int mpaintcolor = R.color.color_82d1f1;
    private int mpaintcolor2 = R.color.color_82d1f1;
    private int width;
    private int height = 0;
    private Context mContext;

    private onLoadingperiodListener monLoadingperiodListener;
    private int totalprogress = 0;

    public circleInfoView(Context context) {
        this(context, null);
    }

    public circleInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public circleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.circleInfoView);
            // Attributes are read by index into the styleable array, and missing strings become ""
            // so that drawText and the text3.equals check in onDraw never get null.
            text1 = typedArray.getString(4) == null ? "" : typedArray.getString(4);
            text2 = typedArray.getString(5) == null ? "" : typedArray.getString(5);
            text3 = typedArray.getString(6) == null ? "" : typedArray.getString(6);
            // Raw pixel sizes; without attrs the fields keep 14 and 12, but a missing attribute
            // here gives 14 for both.
            intertestsize = typedArray.getDimension(0, 14);
            intertestsize2 = typedArray.getDimension(1, 14);
            text3color = typedArray.getResourceId(7, R.color.gray_777777);

            mpaintcolor = typedArray.getResourceId(2, R.color.color_82d1f1);
            mpaintcolor2 = typedArray.getResourceId(3, R.color.color_82d1f1);

            typedArray.recycle();//使用后一定要回收

        }
        density = context.getResources().getDisplayMetrics().density;
        ringWidth = (int) (14 * density);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mContext.getResources().getColor(mpaintcolor));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ringWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaint3 = new Paint();
        mPaint3.setAntiAlias(true);
        mPaint3.setColor(mContext.getResources().getColor(mpaintcolor2));
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setStrokeWidth(ringWidth);
        mPaint3.setStrokeCap(Paint.Cap.ROUND);

        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        // The background track is a fixed opaque color and does not come from attributes.
        mPaint2.setARGB(0xFF, 0xDD, 0xEC, 0xFF);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(ringWidth);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);

        mtextPaint = new TextPaint();
        mtextPaint.setAntiAlias(true);
        mtextPaint.setColor(mContext.getResources().getColor(R.color.black_444444));
        mtextPaint.setTextSize(intertestsize);

        mtextPaint2 = new TextPaint();
        mtextPaint2.setAntiAlias(true);
        mtextPaint2.setColor(mContext.getResources().getColor(text3color));
        mtextPaint2.setTextSize(intertestsize2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Baseline math: subtracting (descent+ascent)/2 centers the glyphs on the target y. With a
        // height of 300, center[1]=150, so text1 sits at 100, text2 at 150 and text3 at 200; when
        // text3 is empty, text1 and text2 move down by 150/7=21. text1 and text3 use mtextPaint2,
        // and text2 uses mtextPaint.
        canvas.drawText(text1, (center[0] - mtextPaint2.measureText(text1) / 2), center[1] - center[1] * 2 / 6 + (text3.equals("") ? (center[1] / 7) : 0) - (mtextPaint2.descent() + mtextPaint2.ascent()) / 2, mtextPaint2);
        canvas.drawText(text2, (center[0] - mtextPaint.measureText(text2) / 2), center[1] + (text3.equals("") ? (center[1] / 7) : 0) - (mtextPaint.descent() + mtextPaint.ascent()) / 2, mtextPaint);
        canvas.drawText(text3, center[0] - mtextPaint2.measureText(text3) / 2, center[1] + center[1] * 2 / 6 - (mtextPaint2.descent() + mtextPaint2.ascent()) / 2, mtextPaint2);
        // Order sets the layering: first the full track, then the radian2 arc, then the radian1
        // arc on top.
        canvas.drawArc(rect, startIndex, 360, false, mPaint2);
        canvas.drawArc(rect, startIndex, radian2, false, mPaint3);
        canvas.drawArc(rect, startIndex, radian1, false, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        center[0] = width / 2;
        center[1] = height / 2;
        // The ring fits the smaller side. Example: a 300x300 view with ringWidth 42 gives rad 150,
        // outRadius 108 and rect (42,42,258,258); the stroke is centered on that oval, so it spans
        // 21 to 279.
        int rad = width > height ? height / 2 : width / 2;
        outRadius = rad - ringWidth;
        rect = new RectF(ringWidth, ringWidth, outRadius * 2 + ringWidth, outRadius * 2 + ringWidth);
        eclamatoryrect = new RectF(width / 2 - outRadius / 15, height / 2 + height / 12 - outRadius + outRadius / 4 - outRadius / 15, width / 2 + outRadius / 15, height / 2 + height / 12 - outRadius + outRadius / 4 + outRadius / 15);
        eclamatoryArc = new RectF(width / 2 - outRadius / 15, height / 2 + height / 12 + outRadius / 4, width / 2 + outRadius / 15, height / 2 + height / 12 + outRadius / 4 + outRadius / 15 + outRadius / 15);
    }

    public void setMonLoadingperiodListener(onLoadingperiodListener monLoadingperiodListener) {
        this.monLoadingperiodListener = monLoadingperiodListener;
    }

    /**
     * The target angle is proportion1 * -360, e.g. 0.5 gives -180, reached in 60 ticks, about 600
     * ms. Stepping stops at the first value at or past the target, so it can overshoot by up to 3
     * degrees, and a target smaller than the current sweep leaves the arc unchanged.
     */
    public void startTimer(float proportion1, String text1, String text2, String text3) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (radian1 > proportion1 * -360) {
                    radian1 -= 3;
                } else {
                    if (null != timerTask) {
                        timerTask.cancel();
                    }
                    if (null != timer) {
                        timer.cancel();
                    }
                    timerTask = null;
                    timer = null;
                }
                // run() executes on the Timer's background thread, so the redraw must be posted
                // instead of calling invalidate().
                postInvalidate();
            }
        };
        // No initial delay, then one tick every 10 ms until the task cancels itself.
        timer.schedule(timerTask, 0, 10);
    }

    public void startTimer(float proportion1, float proportion2, String text1, String text2, String text3) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Animation continues while either arc is short of its target; radian2 counts only
                // when proportion2 is non-zero.
                if (radian1 > proportion1 * -360 || (proportion2 != 0 && radian2 > proportion2 * -360)) {
                    // An arc that has reached its target is clamped to exactly that value, unlike
                    // the single-arc overload.
                    if (radian1 <= proportion1 * -360) {
                        radian1 = proportion1 * -360;
                    } else {
                        radian1 -= 3;
                    }
                    if (radian2 <= proportion2 * -360) {
                        radian2 = proportion2 * -360;
                    } else {
                        radian2 -= 3;
                    }
                } else {
                    if (null != timerTask) {
                        timerTask.cancel();
                    }
                    if (null != timer) {
                        timer.cancel();
                    }
                    timerTask = null;
                    timer = null;
                }
                postInvalidate();
            }
        };
        timer.schedule(timerTask, 0, 10);
    }

    /**
     * Called at the start of both startTimer overloads, so at most one timer drives the angles;
     * nulling the fields lets the tasks' own null checks skip cancelling twice.
     */
    public void stopTimer() {
        if (null != timerTask) {
            timerTask.cancel();
        }
        if (null != timer) {
            timer.cancel();
        }
        timerTask = null;
        timer = null;
    }

    public interface onLoadingperiodListener {
        void onLoadingperiod(int period);
    }
}

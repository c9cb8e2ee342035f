/*
 * Draws a ring gauge: a light 300-degree track with a colored progress arc over it, up to three
 * centered text lines inside, and seven tilted labels from 35℃ to 41℃ spaced around the outside.
 * init reads the styled attributes and builds the paints. onMeasure derives the center, the arc
 * bounds and each label anchor from the view size. onDraw paints from those fields, so a measure
 * pass must come before drawing. startTimer sets the texts and grows the progress sweep on a Timer
 * thread, redrawing through postInvalidate; stopTimer cancels that animation and leaves the sweep
 * where it stopped.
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

public class temperatureInfoView extends View {
    private Context mContext;
    private Paint mPaint, mPaint2, mPaint3;
    /**
     * Both widths are replaced in init, which runs in the constructor, by 14dp and 5dp converted
     * to pixels; these initial values are not used for drawing.
     */
    private int ringWidth = 5;//圆环宽度
    private int intervalWidth = 5;//间隔宽度
    private int[] center = new int[2];
    private RectF rect;
    /**
     * Angles follow Canvas.drawArc, in degrees clockwise from the 3 o'clock direction, so the
     * 300-degree track runs from 120 to 420 degrees and leaves a 60-degree gap centered on the
     * bottom.
     */
    private float startIndex = 120;
    /**
     * Current sweep of the progress arc in degrees; the timer task advances it and onDraw reads
     * it.
     */
    private float radian = 0;


    private String text1 = "";
    private String text2 = "";
    private String text3 = "";
    private TextPaint mtextPaint, mtextPaint2,mtextPaint3;
    private float intertestsize = 14;
    private float intertestsize2 = 12;
    /**
     * These hold resource ids, not color values; init resolves them through getColor.
     */
    private int text3color = R.color.gray_777777;
    private int mpaintcolor = R.color.color_82d1f1;


    private float density;

    private int outRadius;

    /**
     * Anchor points of the seven temperature labels, filled by onMeasure and read in order by
     * onDraw.
     */
    private double x1;
    private double y1;
    private double x2;
    private double y2;
    private double x3;
    private double y3;
    private double x4;
    private double y4;
    private double x5;
    private double y5;
    private double x6;
    private double y6;
    private double x7;
    private double y7;

    private int width;
    private int height = 0;
    /**
     * Drawn in array order at anchors 1 to 7, clockwise from the lower left of the ring to its
     * lower right.
     */
    String[] temperatureText = {"35℃", "36℃", "37℃", "38℃","39℃", "40℃", "41℃"};

    public temperatureInfoView(Context context) {
        this(context, null);
    }

    public temperatureInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public temperatureInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circleInfoView);
            // Attribute indices come from the circleInfoView styleable; a missing string becomes
            // empty so the equals check on text3 in onDraw has a value to test.
            text1 = a.getString(4) == null ? "" : a.getString(4);
            text2 = a.getString(5) == null ? "" : a.getString(5);
            text3 = a.getString(6) == null ? "" : a.getString(6);
            intertestsize = a.getDimension(0, 14);
            intertestsize2 = a.getDimension(1, 14);
            text3color = a.getResourceId(7, R.color.gray_777777);
            mpaintcolor = a.getResourceId(2, R.color.color_82d1f1);
            a.recycle();
        }
        density = context.getResources().getDisplayMetrics().density;
        // With density 3, the ring is 42px wide and the gap is 15px.
        ringWidth = (int) (14 * density);
        intervalWidth = (int) (5 * density);
        // 初始化画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//设置抗锯齿
        mPaint.setColor(mContext.getResources().getColor(mpaintcolor));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ringWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);//设置抗锯齿
        mPaint2.setARGB(0xff, 0xf1, 0xfb, 0xe9);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(ringWidth);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);


        mPaint3 = new Paint();
        mPaint3.setAntiAlias(true);//设置抗锯齿
        mPaint3.setARGB(0x00, 0x00, 0x00, 0x00);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setStrokeWidth(1);

        mtextPaint = new TextPaint();
        mtextPaint.setAntiAlias(true);
        mtextPaint.setColor(mContext.getResources().getColor(R.color.black_444444));
        mtextPaint.setTextSize(intertestsize);

        mtextPaint2 = new TextPaint();
        mtextPaint2.setAntiAlias(true);
        mtextPaint2.setColor(mContext.getResources().getColor(text3color));
        mtextPaint2.setTextSize(intertestsize2);

        mtextPaint3 = new TextPaint();
        mtextPaint3.setAntiAlias(true);
        mtextPaint3.setColor(mContext.getResources().getColor(R.color.gray_999999));
        mtextPaint3.setTextSize(13 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Texts are stacked around the center: text1 sits center[1]*2/6 above it, text2 on it, and
        // text3 the same distance below. Subtracting half of descent+ascent moves each baseline so
        // the line is vertically centered on its y. When text3 is empty, the upper two lines shift
        // down by center[1]/7. With height 600, center[1] is 300, the shift is 42 and text1 sits
        // 100 above.
        canvas.drawText(text1, center[0] - mtextPaint2.measureText(text1) / 2
                , center[1] + (text3.equals("") ? center[1] / 7 : 0) - center[1] * 2 / 6 - (mtextPaint2.descent() + mtextPaint2.ascent()) / 2, mtextPaint2);

        canvas.drawText(text2, center[0] - mtextPaint.measureText(text2) / 2
                , center[1] + (text3.equals("") ? center[1] / 7 : 0) - (mtextPaint.descent() + mtextPaint.ascent()) / 2, mtextPaint);

        canvas.drawText(text3, center[0] - mtextPaint2.measureText(text3) / 2
                , center[1] + center[1] * 2 / 6 - (mtextPaint2.descent() + mtextPaint2.ascent()) / 2, mtextPaint2);

        // The track is drawn first, then the progress arc over it with the same start, so progress
        // grows clockwise from the lower left.
        canvas.drawArc(rect, startIndex, 300, false, mPaint2);
        canvas.drawArc(rect, startIndex, radian, false, mPaint);
        int i = 0;

        // Each label is rotated about its own anchor, so its start point stays on the label circle
        // while the text tilts with the ring.
        canvas.save();
        canvas.rotate(215, (float) x1, (float) y1);
        canvas.drawText(temperatureText[i++], (float) x1, (float) y1,mtextPaint3);
        canvas.restore();

        canvas.save();
        canvas.rotate(265, (float) x2, (float) y2);
        canvas.drawText(temperatureText[i++], (float) x2, (float) y2,mtextPaint3);
        canvas.restore();

        canvas.save();
        canvas.rotate(315, (float) x3, (float) y3);
        canvas.drawText(temperatureText[i++], (float) x3, (float) y3,mtextPaint3);
        canvas.restore();

        canvas.save();
        canvas.rotate(0, (float) x4, (float) y4);
        canvas.drawText(temperatureText[i++], (float) x4, (float) y4,mtextPaint3);
        canvas.restore();

        canvas.save();
        canvas.rotate(45, (float) x5, (float) y5);
        canvas.drawText(temperatureText[i++], (float) x5, (float) y5,mtextPaint3);
        canvas.restore();

        canvas.save();
        canvas.rotate(95, (float) x6, (float) y6);
        canvas.drawText(temperatureText[i++], (float) x6, (float) y6,mtextPaint3);
        canvas.restore();

        canvas.save();
        canvas.rotate(145, (float) x7, (float) y7);
        canvas.drawText(temperatureText[i++], (float) x7, (float) y7,mtextPaint3);
        canvas.restore();
        canvas.save();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken as the view size whatever the measure mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        /**
         * 设置当前View的宽高
         */
        this.width = width;
        this.height = height;
        /**
         * 设置当前控件中心点的坐标
         */
        center[0] = this.width / 2;
        center[1] = this.height / 2;
        /**
         * 以最短的那一边作为View的依据
         */
        int wRadius = 0;
        if (this.width > this.height) {
            wRadius = this.height / 2;
        } else {
            wRadius = this.width / 2;
        }
        // Worked example, 600x600 at density 3: wRadius is 300 and outRadius is 300-42-15=243.
        outRadius = wRadius - ringWidth - intervalWidth;
        // Left/top ringWidth+2*intervalWidth and right/bottom 2*outRadius+ringWidth put the arc
        // center at (wRadius, wRadius) with radius outRadius-intervalWidth. In the example the
        // bounds run 72 to 528 with radius 228, which matches center[] only when the view is
        // square.
        rect = new RectF(ringWidth + 2 * intervalWidth, ringWidth + 2 * intervalWidth, outRadius * 2 + ringWidth, outRadius * 2 + ringWidth);

        // Labels sit on a circle of radius outRadius+2*intervalWidth, 273 in the example, outside
        // the ring's outer edge at 228+21. They are placed at 115 degrees and then every 50
        // degrees up to 415, each pair five degrees before the track's start and end.
        x1 = center[0] + Math.cos(Math.toRadians(115)) * (outRadius + 2 * intervalWidth);
        y1 = center[1] + Math.sin(Math.toRadians(115)) * (outRadius + 2 * intervalWidth);

        x2 = center[0] + Math.cos(Math.toRadians(165)) * (outRadius + 2 * intervalWidth);
        y2 = center[1] + Math.sin(Math.toRadians(165)) * (outRadius + 2 * intervalWidth);

        x3 = center[0] + Math.cos(Math.toRadians(215)) * (outRadius + 2 * intervalWidth);
        y3 = center[1] + Math.sin(Math.toRadians(215)) * (outRadius + 2 * intervalWidth);

        x4 = center[0] + Math.cos(Math.toRadians(265)) * (outRadius + 2 * intervalWidth);
        y4 = center[1] + Math.sin(Math.toRadians(265)) * (outRadius + 2 * intervalWidth);

        x5 = center[0] + Math.cos(Math.toRadians(315)) * (outRadius + 2 * intervalWidth);
        y5 = center[1] + Math.sin(Math.toRadians(315)) * (outRadius + 2 * intervalWidth);

        x6 = center[0] + Math.cos(Math.toRadians(365)) * (outRadius + 2 * intervalWidth);
        y6 = center[1] + Math.sin(Math.toRadians(365)) * (outRadius + 2 * intervalWidth);

        x7 = center[0] + Math.cos(Math.toRadians(415)) * (outRadius + 2 * intervalWidth);
        y7 = center[1] + Math.sin(Math.toRadians(415)) * (outRadius + 2 * intervalWidth);

    }

    public void startTimer(float  proportion, String text1, String text2, String text3) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        // Any running animation is cancelled first so two tasks never advance radian together.
        // radian is not reset, so a new run continues from the current sweep; if that already
        // meets the target, the run ends on the first tick.
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The target is proportion times the 300-degree track, stepped 3 degrees per 10 ms
                // tick. A proportion of 0.5 gives 150 degrees in 50 ticks, about half a second. A
                // target that is not a multiple of 3 is overshot by less than 3 degrees.
                if (radian < proportion * 300) {
                    radian += 3;
                } else {
                    // Once the target is reached, the task cancels itself and its Timer and clears
                    // the fields, so a later stopTimer finds nothing to cancel.
                    if (null != timerTask) {
                        timerTask.cancel();
                    }
                    if (null != timer) {
                        timer.cancel();
                    }
                    timerTask = null;
                    timer = null;
                }
                // postInvalidate is used because run executes on the Timer's thread, not the UI
                // thread.
                postInvalidate();
            }
        };
        timer.schedule(timerTask, 0, 10);
    }

    /**
     * Kept so stopTimer and the task itself can cancel the current animation; both the UI thread
     * and the timer thread write these fields.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Halts the animation without touching radian, so the arc stays at its current sweep.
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


}

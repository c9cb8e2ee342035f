/*
 * An ImageSpan that can align its drawable to the bottom, baseline, centre or top of the line.
 * getSize reports the drawable's width and, when font metrics are passed, widens them so the line
 * is tall enough for the chosen alignment. draw then shifts the canvas to the matching y offset.
 * getSize holds its drawable through a weak reference and fetches it again once that is cleared.
 */
package com.company.lepay.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

/**
 * ImageSpan that centers vertical along the text line.
 */
public class CenterAlignImageSpan extends ImageSpan {

	private WeakReference<Drawable> mDrawableRef;

	@Retention(RetentionPolicy.SOURCE)
	public @interface Alignment {

	}

	/**
	 * The values 3 and 4 lie outside ImageSpan's ALIGN_BOTTOM and ALIGN_BASELINE values of 0 and
	 * 1, so the switches can tell them apart; unknown values fall back to bottom.
	 */
	public static final int ALIGN_TOP = 3;
	public static final int ALIGN_CENTER = 4;

	public CenterAlignImageSpan(Drawable drawable) {
		this(drawable, ALIGN_CENTER);
	}

	public CenterAlignImageSpan(Drawable drawable, @Alignment int alignment) {
		super(drawable, alignment);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
					 int top, int y, int bottom, Paint paint) {
		Drawable b = getDrawable();
		Rect rect = b.getBounds();
		float transY;

		switch (this.mVerticalAlignment) {
			default:
			case ALIGN_BOTTOM: {
				transY = bottom - rect.height();
				break;
			}
			case ALIGN_BASELINE: {
				transY = y - rect.height();
				break;
			}
			case ALIGN_CENTER: {
				// This uses integer division; e.g. top 0, bottom 40 and a 24 px drawable give (40
				// - 24) / 2 + 0 = 8.
				transY = ((bottom - top) - rect.height()) / 2 + top;
				break;
			}
			case ALIGN_TOP: {
				transY = top;
				break;
			}
		}

		canvas.save();
		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
					   Paint.FontMetricsInt fm) {
		Drawable drawable = getCachedDrawable();
		Rect rect = drawable.getBounds();

		if (fm != null) {
			Paint.FontMetrics fmPaint = paint.getFontMetrics();
			// These gaps are kept so that the adjusted top and bottom stay the same distance from
			// the adjusted ascent and descent.
			float topRemND = fmPaint.top - fmPaint.ascent;
			float bottomRemND = fmPaint.bottom - fmPaint.descent;
			float vHeightND = fmPaint.descent - fmPaint.ascent;
			int drawableHeight = rect.height();

			switch (this.mVerticalAlignment) {
				default:
				case ALIGN_BOTTOM: {
					float ascentND = fmPaint.descent - drawableHeight;
					fm.ascent = (int) ascentND;
					fm.top = (int) (ascentND + topRemND);
					break;
				}
				case ALIGN_BASELINE: {
					float descentND = drawableHeight + fmPaint.ascent;
					fm.descent = (int) descentND;
					fm.bottom = (int) (descentND + bottomRemND);
					break;
				}
				case ALIGN_CENTER: {
					// E.g. ascent -28 and descent 7 give a centre at -10.5; a 24 px drawable then
					// makes ascent -22.5 and descent 1.5, truncated to -22 and 1.
					float centerND = fmPaint.descent - (vHeightND / 2);
					float ascentND = centerND - drawableHeight / 2;
					float descentND = centerND + drawableHeight / 2;
					fm.ascent = (int) ascentND;
					fm.top = (int) (ascentND + topRemND);
					fm.descent = (int) descentND;
					fm.bottom = (int) (descentND + bottomRemND);
					break;
				}
				case ALIGN_TOP: {
					fm.ascent = -drawableHeight;
					fm.top = (int) (fm.ascent + topRemND);
					break;
				}
			}
		}

		// The advance is the bounds' right edge, which equals the drawable's width when its bounds
		// start at 0.
		return rect.right;
	}

	private Drawable getCachedDrawable() {
		WeakReference<Drawable> wr = mDrawableRef;
		Drawable d = null;

		if (wr != null) {
			d = wr.get();
		}

		if (d == null) {
			d = getDrawable();
			mDrawableRef = new WeakReference<Drawable>(d);
		}

		return d;
	}
}

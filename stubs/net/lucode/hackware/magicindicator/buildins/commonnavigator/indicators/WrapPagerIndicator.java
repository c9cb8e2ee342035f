// Stand-in for MagicIndicator (not served by the registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** A filled rounded box around the selected title's text, padded sideways by the horizontal padding. */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Until setRoundRadius is called, the corners stay square here, while the library rounds them
     * to half the box height.
     */
    private float roundRadius;
    private int horizontalPadding;
    private TextView title;

    public WrapPagerIndicator(Context context) {
        this(context, null);
    }

    public WrapPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void onPageSelected(TextView selectedTitle) {
        title = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title == null) {
            return;
        }
        float textWidth = title.getPaint().measureText(title.getText().toString());
        float centerX = (title.getLeft() + title.getRight()) / 2f;
        Paint.FontMetrics metrics = title.getPaint().getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float centerY = (title.getTop() + title.getBottom()) / 2f;
        // This stub takes the vertical padding from the title's top padding, while the library
        // keeps its own, set by setVerticalPadding.
        float verticalPadding = title.getPaddingTop();
        RectF box = new RectF(centerX - textWidth / 2 - horizontalPadding, centerY - textHeight / 2 - verticalPadding,
                centerX + textWidth / 2 + horizontalPadding, centerY + textHeight / 2 + verticalPadding);
        canvas.drawRoundRect(box, roundRadius, roundRadius, paint);
    }
}

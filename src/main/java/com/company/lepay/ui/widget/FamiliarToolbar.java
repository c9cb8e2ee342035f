/*
 * Builds a fixed-height title bar in code from three children of a RelativeLayout: a white-tinted
 * back arrow pinned left, a centred single-line title, and a right action TextView that starts
 * hidden. Each child's tap goes to one method of the ClickListener, which is read at tap time, so
 * the listener can be set or replaced after construction. The setters only restyle, fill or show
 * those three children. setRightNormalImage also makes the right action visible.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.company.lepay.R;

/**
 * Title bar of the app's screens: a back button on the left, a title in the middle and an optional
 * text or icon action on the right. Taps go to the ClickListener.
 */
public class FamiliarToolbar extends RelativeLayout {

    /**
     * One listener receives all three tap targets.
     */
    public interface ClickListener {
        void clickLeft();

        void clickTitle();

        void clickRight();
    }

    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvTitleRight;
    private ClickListener clickListener;

    public FamiliarToolbar(Context context) {
        this(context, null);
    }

    public FamiliarToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp converted to pixels; it sets the minimum bar height, the back button's square size
        // and the title's side margins. At a density of 2, height is 96 px and padding is 24 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // A quarter of the bar height is used as padding inside the back button and on the sides
        // of the right action.
        int padding = height / 4;
        setMinimumHeight(height);
        setBackgroundColor(getResources().getColor(R.color.color_primary));

        ivLeft = new ImageView(context);
        ivLeft.setImageResource(R.drawable.black_back_arrow);
        // Default white tint; setLeftImage clears it and setLeftTextColor replaces it.
        ivLeft.setColorFilter(Color.WHITE);
        ivLeft.setPadding(padding, padding, padding, padding);
        // The back button is a height-by-height square, so its whole padded area is tappable.
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(ivLeft, leftParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Equal margins of one button width on both sides keep the title clear of the square back
        // button while it stays centred; the end ellipsis cuts whatever is still too long.
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        addView(tvTitle, titleParams);

        tvTitleRight = new TextView(context);
        tvTitleRight.setTextColor(Color.WHITE);
        // A right action shown with no text and no icon still needs a word to be found.
        tvTitleRight.setHint("新增");
        tvTitleRight.setHintTextColor(Color.WHITE);
        tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitleRight.setGravity(Gravity.CENTER);
        tvTitleRight.setPadding(padding, 0, padding, 0);
        // Stays hidden until showRightNav(1), setRightShowType(1) or setRightNormalImage shows it.
        tvTitleRight.setVisibility(GONE);
        // Full bar height makes the right action tappable across the whole bar.
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(tvTitleRight, rightParams);

        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set do nothing.
                if (clickListener != null) {
                    clickListener.clickLeft();
                }
            }
        });
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.clickTitle();
                }
            }
        });
        tvTitleRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.clickRight();
                }
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setTitleText(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * Takes a colour resource id, not a colour value; getResources().getColor resolves it.
     */
    public void setTitleTextColor(int colorResId) {
        tvTitle.setTextColor(getResources().getColor(colorResId));
    }

    public void setTitleImagePadding(int padding) {
        tvTitle.setCompoundDrawablePadding(padding);
    }

    public void setNormalRightText(String text) {
        tvTitleRight.setText(text);
    }

    public void setNormalRightText(int resId) {
        tvTitleRight.setText(resId);
    }

    /**
     * Also a colour resource id, resolved the same way.
     */
    public void setRightNormalTextColor(int colorResId) {
        tvTitleRight.setTextColor(getResources().getColor(colorResId));
    }

    /**
     * Puts an icon on the right action: position 0 before its text, 1 after it.
     */
    public void setRightNormalImage(int resId, int position) {
        // Any value other than 0 also puts the icon after the text, and each call replaces
        // whatever icon was set before.
        if (position == 0) {
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        } else {
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        }
        // Shows the action even if showRightNav hid it earlier.
        tvTitleRight.setVisibility(VISIBLE);
    }

    public void setRightNormalImagePadding(int padding) {
        tvTitleRight.setCompoundDrawablePadding(padding);
    }

    public TextView getTvTitleRight() {
        return tvTitleRight;
    }

    public void setLeftImage(int resId) {
        // Removes the default white tint so the new image keeps its own colours.
        ivLeft.clearColorFilter();
        ivLeft.setImageResource(resId);
    }

    public void setLeftTextColor(int colorResId) {
        // Tints the back icon with the resolved colour resource, replacing the default white.
        ivLeft.setColorFilter(getResources().getColor(colorResId));
    }

    /**
     * Unlike the other colour setters, this takes a colour value, not a resource id.
     */
    public void setToolBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * 1 shows the back button; any other value hides it.
     */
    public void showLeftNav(int type) {
        ivLeft.setVisibility(type == 1 ? VISIBLE : GONE);
    }

    /**
     * 1 shows the right action; any other value hides it.
     */
    public void showRightNav(int type) {
        tvTitleRight.setVisibility(type == 1 ? VISIBLE : GONE);
    }

    /**
     * 1 shows the right action; 2 hides it.
     */
    public void setRightShowType(int type) {
        // Same as showRightNav, so any value other than 1 hides the action, not only 2.
        showRightNav(type);
    }
}

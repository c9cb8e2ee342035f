/*
 * getItemOffsets reserves groupHeight above each row that starts a group, and onDrawOver paints a
 * header for the first visible row of each group. A group start is found by comparing a row's name
 * with the previous row's. Headers are measured and laid out at the list's inner width and
 * groupHeight on every draw. Instances come only from Builder.init, setGroupHeight and build.
 */
package com.company.lepay.ui.widget.yi;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers for a vertical list: rows with the same group name share one header, drawn above
 * the first row of the group. The header of the top group sticks to the top of the list until the
 * next group pushes it up.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener listener;
    /**
     * Header height in pixels; stays 0, reserving no space, unless setGroupHeight is called.
     */
    private final int groupHeight;

    private SectionDecoration(Builder builder) {
        this.listener = builder.listener;
        this.groupHeight = builder.groupHeight;
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String name = listener.getGroupName(position);
        // A row also starts a group when the row above has no name.
        return name != null && !name.equals(listener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && listener.getGroupName(position) != null && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        // Last header drawn; later visible rows of the same group are skipped, so each group gets
        // one header.
        String previousName = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = listener.getGroupName(position);
            if (name == null || name.equals(previousName)) {
                continue;
            }
            previousName = name;
            // A row scrolled above the header slot pins its header at the top; a lower row keeps
            // the header in the gap just above it.
            int bottom = Math.max(groupHeight, child.getTop());
            if (position + 1 < itemCount) {
                String nextName = listener.getGroupName(position + 1);
                // The next group pushes the header up: groupHeight 40 and this row's bottom 30
                // draw the header from -10 to 30.
                if (nextName != null && !nextName.equals(name) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
            }
            View groupView = listener.getGroupView(position);
            if (groupView == null) {
                continue;
            }
            groupView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            groupView.layout(0, 0, right - left, groupHeight);
            canvas.save();
            // Moves the header into place, shifted right by the list's left padding.
            canvas.translate(left, bottom - groupHeight);
            groupView.draw(canvas);
            canvas.restore();
        }
    }

    public static class Builder {
        private final PowerGroupListener listener;
        private int groupHeight;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public SectionDecoration build() {
            return new SectionDecoration(this);
        }
    }
}

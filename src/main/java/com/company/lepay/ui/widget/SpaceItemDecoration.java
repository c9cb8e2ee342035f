/*
 * Adds gaps to items in a RecyclerView grid with itemNum columns: every item gets itemSpace below
 * it, and every item outside the first column gets itemSpace on its left.
 */
package com.company.lepay.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int itemSpace;
    private int itemNum;

    public SpaceItemDecoration(int itemSpace, int itemNum) {
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = itemSpace;

        //每行第一列左边不留间隔
        if(parent.getChildLayoutPosition(view)%itemNum == 0){
            outRect.left = 0;
        } else {
            outRect.left = itemSpace;
        }
    }
}

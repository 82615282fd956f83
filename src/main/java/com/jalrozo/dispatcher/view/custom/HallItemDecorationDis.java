/*
 * Spacing for a two-column grid built from a 10 dp gap. Even positions (left column) get half the
 * gap on their right and odd positions half on their left, so the columns end up 10 dp apart.
 * Every item also gets the full gap below it.
 */
package com.jalrozo.dispatcher.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrozo.dispatcher.utils.CommonUtils;

/**
 * Spacing of the two-column photo grid: a gap between the columns and below every row.
 */
public class HallItemDecorationDis extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public HallItemDecorationDis(Context context) {
        mSpace = CommonUtils.dip2px(context, 10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = mSpace / 2;
        } else {
            outRect.left = mSpace / 2;
        }
        outRect.bottom = mSpace;
    }
}

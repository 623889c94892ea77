/*
 * Offsets each item of a horizontal RecyclerView after the first by a pixel gap worked out from dp
 * once at construction.
 */
package com.jalravex.common.widgets.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravex.common.utils.DisplayUtils;

/**
 * A gap of spaceDp between the items of a horizontal list.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public HorizontalItemDecoration(Context context, int spaceDp) {
        mSpace = DisplayUtils.dp2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only items from position 1 on get a left offset, so nothing sits before the first item
        // or after the last; removed views (position -1) get none.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = mSpace;
    }
}

/*
 * Spaces the cells of a grid RecyclerView by giving each cell left, right and top offsets worked
 * out from its column; the dp gaps are turned into pixels once in the constructor.
 */
package com.jalravex.common.widgets.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravex.common.utils.DisplayUtils;

/**
 * Gaps of horizontalDp between the columns and verticalDp between the rows of a grid of spanCount
 * columns; the columns keep equal widths.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontal;
    private final int mVertical;
    private final int mSpanCount;

    public GridItemDecoration(Context context, int horizontalDp, int verticalDp, int spanCount) {
        mHorizontal = DisplayUtils.dp2px(context, horizontalDp);
        mVertical = DisplayUtils.dp2px(context, verticalDp);
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position (-1) and get no offsets.
        if (position < 0) return;
        int column = position % mSpanCount;
        // Each cell gives up the same total of mHorizontal*(spanCount-1)/spanCount, so widths stay
        // equal while neighbours add up to mHorizontal; e.g. 3 columns, 30px: left/right 0/20,
        // 10/10, 20/0.
        outRect.left = column * mHorizontal / mSpanCount;
        outRect.right = mHorizontal - (column + 1) * mHorizontal / mSpanCount;
        // The first row gets no top gap; the row is found from the position, so each item is taken
        // to fill one span.
        if (position >= mSpanCount) outRect.top = mVertical;
    }
}

/*
 * Offsets grid items so the gap between neighbouring columns is always spacing pixels and the
 * outer edges get none, with edge pixels below each item. The dp sizes are converted to pixels
 * once, in the constructor.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the columns of a grid (spacingDp) and below each row (edgeDp).
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int edge;

    public GridSpacingDecoration(Context context, int spanCount, int spacingDp, int edgeDp) {
        this.spanCount = spanCount;
        this.spacing = ScreenUtil.dip2px(context, spacingDp);
        this.edge = ScreenUtil.dip2px(context, edgeDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // Right of column c plus left of column c+1 always adds up to exactly spacing. Example: 3
        // columns, spacing 10: lefts 0, 3, 6 and rights 7, 4, 0, so each gap is 10.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = edge;
    }
}

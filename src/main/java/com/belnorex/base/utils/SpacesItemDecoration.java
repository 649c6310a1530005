/*
 * Applies the same fixed offsets to every item whatever its position, so the last item also gets
 * space below it. Both values are raw pixels; callers convert dp themselves, unlike
 * GridSpacingDecoration.
 */
package com.belnorex.base.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * space below every item, and edge on its left and right.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int edge;

    public SpacesItemDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(edge, 0, edge, space);
    }
}

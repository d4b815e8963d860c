/*
 * Grid layout manager that sets its span count from the free width, or the free height when the
 * orientation is horizontal, divided by a fixed column width. setColumnWidth only stores the width
 * and marks it changed, and the next onLayoutChildren works out the span count once before handing
 * off to the normal grid layout.
 */
package com.lanlenor.quotemaker.helperclass;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {

    private int columnWidth;
    private boolean columnWidthChanged = true;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // Starts with one span, because the real count needs the view's measured size, which is
        // known only at layout.
        super(context, 1);
        setColumnWidth(columnWidth);
    }

    /**
     * Sets the column width.
     *
     * @param newColumnWidth New column width.
     */
    public void setColumnWidth(int newColumnWidth) {
        // A width of zero or less, or one equal to the current width, is ignored, so the span
        // count is not worked out again.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            columnWidthChanged = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (columnWidthChanged && columnWidth > 0) {
            int totalSpace;
            if (getOrientation() == VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // Integer division rounds down: 1080 px of free width with 300 px columns gives 3
            // spans. A space narrower than one column still gives 1 span.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            columnWidthChanged = false;
        }

        super.onLayoutChildren(recycler, state);

    }
}

/*
 * Adds spacing between the items of a RecyclerView grid and can paint that spacing. getItemOffsets
 * skips the first headerCount positions and counts columns from zero after them. It splits
 * horizontalSpacing across the span and puts verticalSpacing below each item, except the final one
 * when includeEdge is set. onDraw fills each visible child's bottom and right gaps with paint.
 * getSpanCount and isLastSpan serve both paths.
 */
package ui.grid.spacing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;
    public int verticalSpacing;
    public boolean includeEdge;
    /**
     * Stays null until a caller assigns it, and while null drawDecorations paints nothing.
     */
    public Paint paint;
    /**
     * Number of leading adapter positions that are treated as headers and get zero offsets.
     */
    public final int headerCount;


    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing,
            int headerCount, boolean includeEdge) {
        this.headerCount = headerCount;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Header items get no offsets at all.
        if (position < this.headerCount) {
            return;
        }

        position -= this.headerCount;

        // The layout manager must be a GridLayoutManager or StaggeredGridLayoutManager, otherwise
        // spanCount is -1.
        int spanCount = this.getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        this.isLastSpan(parent, position, spanCount, childCount);
        int totalSpacingDivider = this.horizontalSpacing;
        // With horizontalSpacing 12 and span 3, itemSpacing is 12*2/3 = 8. Columns 0, 1 and 2 get
        // left/right insets of 0/8, 4/4 and 8/0, so each item gives up 8 and every gap between
        // columns is 12.
        int itemSpacing = totalSpacingDivider * (spanCount - 1) / spanCount;
        int column = position % spanCount;
        // Only the item at adapter index childCount - 1 loses its bottom spacing, and only when
        // includeEdge is set.
        boolean isLastItem = this.includeEdge && childCount - 1 == position;
        outRect.set(column * (totalSpacingDivider - itemSpacing), 0, itemSpacing - column * (totalSpacingDivider - itemSpacing), isLastItem ? 0 : this.verticalSpacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        this.drawDecorations(c, parent);
    }

    /**
     * Returns the manager's span count, or -1 for any other layout manager.
     */
    public final int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
        }

        return spanCount;
    }

    public final void drawDecorations(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = parent.getChildAt(index);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            boolean lastSpan = this.isLastSpan(parent, index, this.getSpanCount(parent), childCount);
            int left = child.getLeft();
            int right = child.getRight();
            // The bottom strip spans the child's width, starting just below its bottom margin; for
            // a last-span child it has zero height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = lastSpan ? top : top + this.verticalSpacing;
            if (this.paint != null) {
                canvas.drawRect((float)left, (float)top, (float)right, (float)bottom, this.paint);
            }

            // The variables are reused here: left holds the child's top, right holds the strip's
            // left edge past the right margin, and top holds that edge plus horizontalSpacing.
            left = child.getTop();
            bottom = lastSpan ? child.getBottom() : child.getBottom() + this.verticalSpacing;
            right = child.getRight() + params.rightMargin;
            top = right + this.horizontalSpacing;
            if (this.paint != null) {
                canvas.drawRect((float)right, (float)left, (float)top, (float)bottom, this.paint);
            }
        }

    }

    public final boolean isIncludeEdge() {
        return this.includeEdge;
    }

    // Whether the item at index sits at the end of the grid and gets no trailing spacing.
    public final boolean isLastSpan(RecyclerView parent, int index, int spanCount, int childCount) {
        boolean includeEdge = this.includeEdge;
        int countedItems = childCount;
        if (includeEdge) {
            countedItems = childCount - 1;
        }

        // For a GridLayoutManager the row count is the ceiling of countedItems / spanCount. With 7
        // items, span 3 and no edge, that gives 3 rows: index 6 lands in row 3 and returns true,
        // while index 5 lands in row 2 and returns false.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int columnCount;
        boolean result;
        if (layoutManager instanceof GridLayoutManager) {
            if (this.includeEdge && index == childCount - 1) {
                return true;
            }

            columnCount = countedItems / spanCount;
            if (countedItems % spanCount != 0) {
                ++columnCount;
            }

            result = columnCount == (index / spanCount + 1);
        } else {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Orientation 1 is vertical, and there only an index at or past childCount counts
                // as last. Horizontal grids instead report true when index + 1 is a multiple of
                // spanCount.
                if (((StaggeredGridLayoutManager)layoutManager).getOrientation() == 1) {
                    int remainder = childCount % spanCount;
                    if (index >= childCount) {
                        return true;
                    }
                } else if ((index + 1) % spanCount == 0) {
                    return true;
                }
            }

            result = false;
        }

        return result;
    }
}

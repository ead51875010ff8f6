/*
 * Finds the adapter positions of the first and last visible children of a RecyclerView. It scans
 * the layout manager's attached children against the visible area along the scroll axis. The
 * layout manager is captured at construction, so one set on the view later is not seen.
 */
package ui.recycler.position;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VisibleItemFinder {

    public final RecyclerView recyclerView;

    public final RecyclerView.LayoutManager layoutManager;

    /**
     * A null view is rejected here with a clear message before the constructor dereferences it.
     */
    public static VisibleItemFinder create(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }
        return new VisibleItemFinder(recyclerView);
    }

    public VisibleItemFinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        layoutManager = recyclerView.getLayoutManager();
    }

    public int findFirstVisiblePosition() {
        // Scans forward from index 0. With completelyVisible false, the first child overlapping
        // the area is taken, and -1 means no child overlaps.
        View child = findOneVisibleChild(0, layoutManager.getChildCount(), false, true);
        if (child == null) {
            return -1;
        }
        return recyclerView.getChildAdapterPosition(child);
    }

    public int findLastVisiblePosition() {
        final int childCount = layoutManager.getChildCount();
        // Scans backward from the last child down to index 0, stopping at -1. With no children,
        // both bounds are -1, so the loop never runs.
        View child = findOneVisibleChild(childCount - 1, -1, false, true);
        if (child != null) {
            return recyclerView.getChildAdapterPosition(child);
        } else {
            return -1;
        }
    }

    public final View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                                          boolean acceptPartiallyVisible) {
        OrientationHelper helper;
        // Vertical measures are used when the layout scrolls vertically; otherwise horizontal ones
        // are used.
        if (layoutManager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        // The visible range lies between the padding edges.
        final int start = helper.getStartAfterPadding();
        final int end = helper.getEndAfterPadding();
        // The step follows the direction from fromIndex to toIndex, and toIndex itself is
        // excluded.
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            // A child overlaps when it starts before end and ends after start; for example, with
            // start 0 and end 100, a child at 90..150 overlaps and one at 100..150 does not.
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    // A fully contained child is returned at once. The first partly visible child
                    // is kept as a fallback when acceptPartiallyVisible is set.
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        return partiallyVisible;
    }
}

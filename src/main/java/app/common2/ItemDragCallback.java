/*
 * Drives drag reordering for a RecyclerView through ItemTouchHelper. Long-press dragging and
 * swiping are off, so a drag must be started by calling code. Grid layouts allow moves in four
 * directions, other layouts only up and down. A move succeeds only between items of the same view
 * type and is passed to the adapter when it implements PairChangeListener. Holders implementing
 * ClickCallback get onCancel when a drag starts and onSelect when the item is released.
 */
package app.common2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int passFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final int flag;
        if (layoutManager instanceof GridLayoutManager) {
            flag = passFlags;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            flag = passFlags;
        } else {
            flag = dragFlag;
        }
        // Swipe flags are 0, matching isItemViewSwipeEnabled returning false.
        return makeMovementFlags(flag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
            RecyclerView.ViewHolder target) {
        // Returning false stops items of different view types from swapping.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if ((recyclerView.getAdapter()) instanceof PairChangeListener) {
            ((PairChangeListener) (recyclerView.getAdapter()))
                    .onPairChanged(source.getAdapterPosition(), target.getAdapterPosition());
        }
        // True tells ItemTouchHelper the move was accepted, even when the adapter is not a
        // PairChangeListener.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the interaction ends and the view is reset.
        if (viewHolder instanceof ClickCallback) {
            ((ClickCallback) viewHolder).onSelect();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state arrives on release, so onCancel fires only when a drag begins.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ClickCallback) {
                ((ClickCallback) viewHolder).onCancel();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }
}

/*
 * A deferred task that tells a movable-item adapter the item at a fixed position has moved.
 */
package app.common2;

public class MoveItemRunnable implements Runnable {

    public final int position;
    public final MoveItemAdapter adapter;

    public MoveItemRunnable(MoveItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // The target size() - 1 + 1 equals size(); with 5 items it reports a move to index 5.
        adapter.notifyItemMoved(position, adapter.items.size() - 1 + 1);
    }

}

package widget.recycler.sticky;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of items with a header row above each run of items that share a header id. Subclasses bind
 * items and headers by item position; an empty list shows the empty holder.
 */
public abstract class StickyHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_EMPTY = 2;
    /** Item position per row, or -1 - position for the header row of that item. */
    public final List<Integer> rows = new ArrayList<>();

    public abstract int getCount();

    public abstract long getHeaderId(int position);

    public abstract RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent);

    public abstract void bindHeaderHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder createItemHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createFooterHolder(View view);

    public abstract RecyclerView.ViewHolder createEmptyHolder(View view);

    public final void buildRows() {
        rows.clear();
        for (int i = 0; i < getCount(); i++) {
            if (i == 0 || getHeaderId(i) != getHeaderId(i - 1)) {
                rows.add(-1 - i);
            }
            rows.add(i);
        }
    }

    @Override
    public int getItemCount() {
        buildRows();
        return rows.isEmpty() ? 1 : rows.size();
    }

    @Override
    public int getItemViewType(int row) {
        if (rows.isEmpty()) {
            return TYPE_EMPTY;
        }
        return rows.get(row) < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return createHeaderHolder(parent);
        }
        if (viewType == TYPE_EMPTY) {
            return createEmptyHolder(new View(parent.getContext()));
        }
        return createItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int row, @NonNull List<Object> payloads) {
        if (rows.isEmpty()) {
            return;
        }
        int position = rows.get(row);
        if (position < 0) {
            holder.itemView.setTag(-1 - position);
            bindHeaderHolder(holder, -1 - position);
        } else {
            onBindViewHolder(holder, position);
        }
    }
}

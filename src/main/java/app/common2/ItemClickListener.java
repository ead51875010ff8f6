package app.common2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickListener implements View.OnClickListener{
    public final BaseItemAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(BaseItemAdapter mBaseItemAdapter, RecyclerView.ViewHolder holder) {
        adapter = mBaseItemAdapter;
        this.holder = holder;
    }

    /**
     * The adapter's own click handling runs first, then the external listener. listener
     * must be set before any click.
     */
    @Override
    public void onClick(View v) {
        adapter.showSelected(holder, holder.getLayoutPosition());
        adapter.listener.onItemClick(holder.itemView, holder.getLayoutPosition());
    }
}

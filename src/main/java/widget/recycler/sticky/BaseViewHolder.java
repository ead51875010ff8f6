package widget.recycler.sticky;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of the sticky-header lists.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

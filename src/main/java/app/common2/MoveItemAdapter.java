package app.common2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldarix.account.R;
import com.seldarix.account.ui.avtivity.AddSortActivity;
import com.seldarix.account.ui.avtivity.AddUserDefineActivity;

import java.util.Collections;
import java.util.List;

import app.ids.LayoutIds2;
import app.ids.ViewIds2;

/**
 * The sort grid: the categories in use (view type 1), a header (2), then the other categories (3).
 * A click moves a category to the other section, a drag reorders those in use.
 */
public class MoveItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PairChangeListener {
    public final AddSortActivity activity;
    /** The categories in use first, then the others. */
    public final List<ChoiceItem> items;
    /**
     * The number of categories in use; the header sits at adapter position usedCount.
     */
    public int usedCount;

    public MoveItemAdapter(AddSortActivity activity, List<ChoiceItem> items, int usedCount) {
        this.activity = activity;
        this.items = items;
        this.usedCount = usedCount;
    }

    @Override
    public int getItemCount() {
        // One more than items, for the header.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 in use, positions 0 to 4 are type 1, 5 is the header, and 6 onward are type 3.
        return position < usedCount ? 1 : position == usedCount ? 2 : 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            // The header opens the custom-category screen for the current account type.
            View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_header, parent, false);
            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AddUserDefineActivity.class);
                    intent.putExtra("ACCOUNT_TYPE", activity.accountType);
                    activity.startActivity(intent);
                }
            });
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return new SortHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.item_classify_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof SortHolder)) {
            return;
        }
        // Positions after the header are one past their index in items: position 6 shows items[5].
        ChoiceItem item = items.get(position < usedCount ? position : position - 1);
        ((SortHolder) holder).name.setText(item.name);
        ((SortHolder) holder).icon.setImageResource(position < usedCount ? item.selectedIcon : item.normalIcon);
    }

    /** Moves the category at this adapter position to the other section. */
    public void onItemClick(int position) {
        if (position < usedCount) {
            // At least one category always stays in use.
            if (usedCount == 1) {
                return;
            }
            // The category goes to the end of items, i.e. it becomes the last of the other
            // section.
            items.add(items.remove(position));
            usedCount--;
            // The view update for this move is left to MoveItemRunnable, posted on the sort list.
            activity.mRvSort.post(new MoveItemRunnable(this, position));
        } else {
            // position - 1 is its index in items; it becomes the last category in use.
            items.add(usedCount, items.remove(position - 1));
            usedCount++;
            notifyItemMoved(position, usedCount - 1);
        }
        // Refreshes position usedCount, which is where the header is now.
        notifyItemChanged(usedCount);
        // Every move is saved at once.
        activity.save();
    }

    /** A drag between two categories in use swaps them. */
    @Override
    public void onPairChanged(int from, int to) {
        // Only swaps within the in-use section; drags that touch the header or the other section
        // are ignored.
        if (from < usedCount && to < usedCount) {
            Collections.swap(items, from, to);
            notifyItemMoved(from, to);
            activity.save();
        }
    }

    public class SortHolder extends RecyclerView.ViewHolder implements ClickCallback {
        public final TextView name;
        public final ImageView icon;

        public SortHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(ViewIds2.tv_classify_name);
            icon = itemView.findViewById(ViewIds2.iv_classify_icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only categories in use can be dragged. Returning true consumes the long
                    // press in either case.
                    if (getItemViewType() == 1) {
                        activity.touchHelper.startDrag(SortHolder.this);
                    }
                    return true;
                }
            });
        }

        /** The drag ended. */
        @Override
        public void onSelect() {
            itemView.setAlpha(1f);
        }

        /** A drag started. */
        @Override
        public void onCancel() {
            itemView.setAlpha(0.6f);
        }
    }
}

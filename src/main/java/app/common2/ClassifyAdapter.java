/*
 * Shows a row of icon choices with at most one marked as selected. The constructor finds the entry
 * that starts out selected, and binding shows or hides each row's mark from its item's selected
 * flag. A tap on another row moves the mark and writes the chosen index and icon into the
 * add-user-define activity, which it reaches through host.
 */
package app.common2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds2;
import app.ids.ViewIds2;

import com.seldarix.account.ui.avtivity.AddUserDefineActivity;

import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * -1 means nothing is selected; otherwise it is the index of the one item whose selected flag
     * is true.
     */
    public int selectedPosition;
    public final List<ChoiceItem> items;
    public Host host;

    public interface Host {
    }

    public ClassifyAdapter(Context context, List<ChoiceItem> items) {
        this.selectedPosition = -1;
        this.context = context;
        this.items = items;
        // Scans every item, and the last selected index wins; flags set at 1 and 3 leave
        // selectedPosition at 3.
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).isSelected()) {
                selectedPosition = i;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        iconViewHolder.icon.setImageResource(items.get(position).normalIcon);

        // INVISIBLE rather than GONE keeps the mark's space in the layout, so rows keep the same
        // size whether or not they are selected.
        if (items.get(position).selected) {
            iconViewHolder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            iconViewHolder.selectedMark.setVisibility(View.INVISIBLE);
        }
        // The listener captures the position this row had when it was bound, so a tap acts on that
        // index.
        iconViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row that is already selected does nothing.
                if (selectedPosition != position) {
                    // host must be an AddUserDefineHost and must be set before the first tap, or
                    // this cast fails.
                    AddUserDefineActivity activity = ((AddUserDefineHost) host).activity;
                    activity.selectedClassify = position;
                    activity.mIvClassify.setImageResource(activity.classifyItems.get(position).normalIcon);
                    // The old row is cleared and rebound before the new one is marked, so only one
                    // row ever shows the mark.
                    if (selectedPosition != -1) {
                        items.get(selectedPosition).selected = false;
                        notifyItemChanged(selectedPosition);
                    }
                    selectedPosition = position;
                    items.get(selectedPosition).selected = true;
                    notifyItemChanged(selectedPosition);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same icon layout, inflated against parent without attaching, as
        // RecyclerView requires.
        return new IconViewHolder(LayoutInflater.from(context).inflate(LayoutIds2.ICON_ITEM, parent, false));
    }

    /**
     * Looks up the container, icon and mark views once per created row.
     */
    public class IconViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView icon;
        public ImageView selectedMark;

        public IconViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(ViewIds2.ICON_CONTAINER);
            icon = (ImageView) itemView.findViewById(ViewIds2.ICON_IMAGE);
            selectedMark = (ImageView) itemView.findViewById(ViewIds2.ICON_SELECTED);
        }
    }
}

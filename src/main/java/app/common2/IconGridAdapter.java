/*
 * RecyclerView adapter that shows each map in the list as an icon from key "img" and a title from
 * key "name". A badge shows only on the row whose index equals selected. A click listener is
 * attached to each bound row only when listener is set. showSelected moves the badge by recording
 * the index and redrawing the list.
 */
package app.common2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import app.ids.LayoutIds2;
import app.ids.ViewIds2;

public class IconGridAdapter extends BaseItemAdapter {

    public final List<Map<String, Object>> items;
    public Context context;
    /**
     * -1 means no row carries the badge.
     */
    public int selected = -1;

    public IconGridAdapter(Context context, List<Map<String, Object>> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The listener is checked at bind time, so rows bound before it was set get no click
        // handler until they are bound again.
        if (listener != null)
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));

        IconViewHolder holder = (IconViewHolder) viewHolder;
        // Each map needs an Integer under "img"; a missing value fails on unboxing, and a wrong
        // type fails on the cast.
        holder.icon.setImageResource((Integer) items.get(i).get("img"));
        holder.title.setText((String) items.get(i).get("name"));
        holder.badge.setVisibility(i == selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IconViewHolder(LayoutInflater.from(context).inflate(LayoutIds2.item_icon_grid, viewGroup, false));
    }

    @Override
    public void showSelected(RecyclerView.ViewHolder viewHolder, int i) {
        IconViewHolder holder = (IconViewHolder) viewHolder;
        // The badge moves to the tapped row: the row marked before is bound again without it.
        selected = i;
        notifyDataSetChanged();
        // Also set at once on the tapped holder, so the badge shows before the rebind runs.
        holder.badge.setVisibility(View.VISIBLE);
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public ImageView badge;
        public TextView title;

        public IconViewHolder(View view) {
            super(view);
            icon = view.findViewById(ViewIds2.iv_icon);
            badge = view.findViewById(ViewIds2.iv_badge);
            title = view.findViewById(ViewIds2.tv_title);
        }
    }
}

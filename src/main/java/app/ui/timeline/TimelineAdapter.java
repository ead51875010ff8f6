package app.ui.timeline;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The count log's list: each record is "time millis,value", shown as its time and the value added.
 */
public final class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.Holder> {
    public final List<String> records = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public final void setList(List<String> list) {
        records.clear();
        // Null clears the list.
        if (list != null) {
            records.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(32, 24, 32, 24);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Limit 2 keeps any further commas in the value: "1000,3,5" gives time 1000 and value
        // "3,5".
        String[] parts = records.get(position).split(",", 2);
        // The part before the comma must be a decimal millis value, or parseLong throws
        // NumberFormatException.
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(parts[0])));
        // A record with no comma shows just "+" after the time.
        holder.text.setText(time + "  +" + (parts.length > 1 ? parts[1] : ""));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}

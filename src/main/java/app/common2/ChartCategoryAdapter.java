/*
 * Feeds a list widget with chart categories, one row per entry in items, each showing the entry's
 * note as its label and its classifyId as an icon resource.
 */
package app.common2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.LayoutIds2;
import app.ids.ViewIds2;

import java.util.List;

public class ChartCategoryAdapter extends BaseAdapter {

    public List<ChartCategory> items;
    public Context context;

    public ChartCategoryAdapter(Context context, List<ChartCategory> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Recycles rows. When convertView is null a row is inflated and its two views are cached in a
     * ViewHolder stored as the row's tag. A reused row reads that holder back from its tag, so
     * findViewById runs only once per row view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds2.CHART_CATEGORY_ITEM, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(ViewIds2.CATEGORY_NAME);
            holder.icon = (ImageView) convertView.findViewById(ViewIds2.ICON_IMAGE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(items.get(position).note);
        // classifyId goes straight to setImageResource, so it must hold a drawable resource id,
        // not an index.
        holder.icon.setImageResource(items.get(position).classifyId);
        return convertView;
    }

    public class ViewHolder {
        public ImageView icon;
        public TextView name;
    }
}

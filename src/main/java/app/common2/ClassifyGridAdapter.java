/*
 * Shows one page of a shared ChoiceItem list in a grid, mapping grid position p to list index p +
 * pageIndex * pageSize. The cell whose page-local position equals selectedIndex gets its
 * selectedIcon and the highlight color; the other cells get normalIcon and the normal color. Cell
 * views are recycled through a ClassifyViewHolder kept in each view's tag.
 */
package app.common2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.ids.ColorIds;
import app.ids.LayoutIds2;
import app.ids.ViewIds2;

public class ClassifyGridAdapter extends BaseAdapter {

    public List<ChoiceItem> items;
    public Context context;

    /**
     * Position within this page, not within the whole list; -1 means nothing is selected on this
     * page.
     */
    public int selectedIndex = 0;
    public int pageSize;
    public int pageIndex;

    public ClassifyGridAdapter(Context context, List<ChoiceItem> items, int pageIndex, int pageSize) {
        this.context = context;
        this.items = items;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;

        // Only page 0 starts with its first cell selected; every other page starts with none.
        if (pageIndex != 0) {
            selectedIndex = -1;
        }
    }

    /**
     * Full pages report pageSize and the last page reports the remainder. For example, 19 items
     * with pageSize 8 give 8, 8 and 3 for pages 0, 1 and 2.
     */
    @Override
    public int getCount() {
        // 最后一页
        if (items.size() <= pageSize * (pageIndex + 1))
            return items.size() - pageIndex * pageSize;
        return pageSize;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position + pageIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Ids are absolute list indexes, so they stay unique across pages.
        return position + pageIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassifyViewHolder holder;

        // A row is inflated only when no recycled view is given. Its holder is stored as the tag,
        // so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds2.item_classify_grid, parent, false);
            holder = new ClassifyViewHolder();
            holder.textView = convertView.findViewById(ViewIds2.tv_classify_name);
            holder.imageView = convertView.findViewById(ViewIds2.iv_classify_icon);
            convertView.setTag(holder);
        } else {
            holder = (ClassifyViewHolder) convertView.getTag();
        }

        holder.textView.setText(items.get(position + pageIndex * pageSize).name);
        // Compared with the page-local position, matching how selectedIndex is stored.
        if (selectedIndex == position) {
            holder.imageView.setImageResource(items.get(position + pageIndex * pageSize).selectedIcon);
            holder.textView.setTextColor(context.getResources().getColor(ColorIds.classify_selected));

        } else {
            holder.imageView.setImageResource(items.get(position + pageIndex * pageSize).normalIcon);
            holder.textView.setTextColor(context.getResources().getColor(ColorIds.classify_normal));
        }
        return convertView;
    }

    /**
     * Caches the name TextView and icon ImageView of one grid cell.
     */
    public class ClassifyViewHolder {
        public TextView textView;
        public ImageView imageView;
    }

}

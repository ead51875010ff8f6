/*
 * Binds a list of TagItem entries into a RecyclerView in which the last entry is drawn as an add
 * button instead of a tag. Clicking an ordinary tag flips its selected flag in the shared list and
 * rebinds that row. Clicking the last row calls the registered TagAddListener. getItemViewType
 * decides each row's role and is asked again at bind time and at click time, so the list must end
 * with the entry meant for the add row.
 */
package app.common2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.toolbox.core.R;

public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field is static and is overwritten by every getItemViewType call. It only holds the
     * type of the position queried most recently, and it is shared by all adapter instances.
     */
    public static int viewType;
    public Context context;
    public final List<TagItem> tags;
    public TagAddListener addListener;

    public TagAdapter(Context context,List<TagItem> tagList) {
        this.context = context;
        this.tags = tagList;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public TagViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tagTextView);
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index is type 1. In a one-element list, that single element is the add
        // row; an empty list has no rows to ask about.
        if(position == tags.size()-1){
            // 最后一个元素为添加
            viewType = 1;
        }else {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a TagViewHolder for both view types.
        TagViewHolder viewHolder = (TagViewHolder) holder;
        viewHolder.textView.setText(tags.get(position).text);
        int type = getItemViewType(position);
        switch (type){
            case 0:
                // 每次绑定都设置选中 由于使用selector所有key为selected
                viewHolder.textView.setSelected(tags.get(position).selected);
                break;
            case 1:
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.addTagTextColor));
                viewHolder.textView.setBackgroundResource(R.drawable.tagAddBackground);
                break;
        }
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so it
                // follows rows that have moved. addListener must be set before the add row is
                // clicked.
                int clickPosition = viewHolder.getAdapterPosition();
                if(getItemViewType(clickPosition) == 1) {
                    // 点击增加标签
                    addListener.onAddTagClick();
                }else {
                    TagItem item = tags.get(clickPosition);
                    item.selected = !item.selected;
                    // 改变item 未改变选中状态
                    TagAdapter.this.notifyItemChanged(clickPosition);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout. The add row looks different only because of
        // what onBindViewHolder sets.
        return new TagAdapter.TagViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.tagItemLayout, parent, false));
    }

    public interface TagAddListener{
        void onAddTagClick();
    }
}

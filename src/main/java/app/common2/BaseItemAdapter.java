/*
 * Base RecyclerView adapter that holds an item-click listener and a showSelected hook, which does
 * nothing unless a subclass overrides it.
 */
package app.common2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAdapter extends RecyclerView.Adapter{
    public OnItemClickListener listener;


    public void showSelected(RecyclerView.ViewHolder holder, int position) {
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}

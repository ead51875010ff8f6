/*
 * Tells a grid layout how many columns each add-sort item spans, using the view type that the
 * screen's adapter reports for that position.
 */
package app.common2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldarix.account.ui.avtivity.AddSortActivity;

public class AddSortSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final AddSortActivity activity;

    public AddSortSpanSizeLookup(AddSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // The adapter is read on every call, so span sizes follow its current data.
        int type = activity.adapter.getItemViewType(position);
        // view types 1 and 3 take a single span, the rest the whole row
        if (type == 1 || type == 3) {
            return 1;
        } else {
            // A span of four fills the row only when the grid has four columns.
            return 4;
        }
    }
}

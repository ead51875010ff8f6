/*
 * Handles taps in one page of AddAccountActivity's category grid, where each page holds 8 cells.
 * On the last page, the final cell opens AddSortActivity with the account type. Any other tap
 * clears the highlight on the previously active page, records the absolute selected index on the
 * activity, shows that item's icon and marks the cell in this page's adapter.
 */
package app.common2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seldarix.account.ui.avtivity.AddAccountActivity;
import com.seldarix.account.ui.avtivity.AddSortActivity;

import java.util.List;

public class ClassifyItemClickListener implements AdapterView.OnItemClickListener {

    public final List items;
    public final ClassifyGridAdapter adapter;
    public final AddAccountActivity activity;
    public final int pageIndex;

    public ClassifyItemClickListener(AddAccountActivity activity, int pageIndex, List items, ClassifyGridAdapter adapter) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last cell of the last page is the add-category entry. With 20 items the last page is
        // 2, and 20 - 16 - 1 = 3 is its last position.
        if (pageIndex == activity.mPageCount - 1) {
            if (position == items.size() - pageIndex * 8 - 1) {
                // 添加分类
                Intent intent = new Intent(activity, AddSortActivity.class);
                intent.putExtra("ACCOUNT_TYPE", activity.mAccountType);
                activity.startActivity(intent);
                return;
            }
        }

        // Switching pages first clears and redraws the old page's highlight, so one cell is marked
        // across all pages.
        if (activity.mCurrentPage != pageIndex) {
            ClassifyGridAdapter lastAdapter = activity.mGridAdapters.get(activity.mCurrentPage);
            if (lastAdapter.selectedIndex != -1) {
                lastAdapter.selectedIndex = -1;
                lastAdapter.notifyDataSetChanged();
            }
            activity.mCurrentPage = pageIndex;
        }
        if (activity.mSelectedPosition != position + activity.mCurrentPage * 8) {
            // Absolute index: position 3 on page 1 becomes 11, which is used to read the item from
            // the full list.
            activity.mSelectedPosition = position + activity.mCurrentPage * 8;
            activity.mIvClassify.setImageResource(((ChoiceItem) items.get(position + activity.mCurrentPage * 8)).selectedIcon);
        }
        if (adapter.selectedIndex != position) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}

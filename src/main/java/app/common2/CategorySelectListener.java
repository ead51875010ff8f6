package app.common2;

import android.view.View;
import android.widget.AdapterView;

import com.seldarix.account.ui.fragments.FragmentChart;

/**
 * A category picked in FragmentChart's popup: the charts show it (the first entry is all).
 */
public class CategorySelectListener implements AdapterView.OnItemClickListener {
    public final FragmentChart fragment;

    public CategorySelectListener(FragmentChart fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Entry 0 stands for all and is passed as null. Other positions index fragment.categories
        // directly, so that list's index 0 pairs with the all entry.
        fragment.selectCategory(position == 0 ? null : fragment.categories.get(position).note);
        fragment.popupWindow.dismiss();
    }
}

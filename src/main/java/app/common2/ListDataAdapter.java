/*
 * Exposes a list through the raw DataAdapter interface; the constructor ignores its int argument.
 */
package app.common2;

import java.util.List;

public class ListDataAdapter<T> implements DataAdapter {
    public List<T> nums ;

    public ListDataAdapter(List<T> mlist,int no) {
        nums = mlist;
    }

    @Override
    public int getCount() {
        return nums.size();
    }

    @Override
    public int indexOf(Object item) {
        return nums.indexOf(item);
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the list return an empty string instead of throwing.
        return position < 0 || position >= nums.size() ? "" : nums.get(position);
    }
}

/*
 * Pager adapter over a list of page views, adding each view to the container when it is
 * instantiated. notifyDataSetChanged sets pendingUpdates to the page count. The next that many
 * getItemPosition calls then answer POSITION_NONE, so ViewPager rebuilds those pages.
 */
package app.common2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    public List<View> views;
    public int pendingUpdates = 0;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the view itself, as returned by instantiateItem.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object itself is removed, so positions beyond a shrunken list do not throw.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        pendingUpdates = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingUpdates > 0) {
            pendingUpdates--;
            return POSITION_NONE;
        }
        // Once the counter reaches zero, the default POSITION_UNCHANGED answer applies.
        return super.getItemPosition(object);
    }
}

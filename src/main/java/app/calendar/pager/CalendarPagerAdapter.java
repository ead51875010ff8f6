/*
 * Abstract FragmentStatePagerAdapter base for calendar pages; subclasses supply the count and the
 * fragments.
 */
package app.calendar.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class CalendarPagerAdapter extends FragmentStatePagerAdapter {
    protected CalendarPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}

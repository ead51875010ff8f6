package app.calendar.pager;

import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class CalendarPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * A null fragment manager is passed, so subclasses cannot rely on one from this constructor.
     */
    protected CalendarPagerAdapter() {
        super(null);
    }
}

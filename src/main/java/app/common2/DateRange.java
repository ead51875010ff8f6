package app.common2;

/**
 * The pages of a calendar pager: one CalendarDay (the page's first day) per position.
 */
public interface DateRange {
    int getCount();

    CalendarDay getItem(int position);

    /**
     * Maps a day back to a page position; the reverse of getItem.
     */
    int indexOf(CalendarDay day);
}

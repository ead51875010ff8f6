package app.common2;

public interface PlaceholderSource {

    /**
     * One shared instance, created when the interface is first loaded.
     */
    PlaceholderSource DEFAULT = new DayOfMonthFormatter();

    /** The text of a day cell. */
    CharSequence format(CalendarDay day);

}

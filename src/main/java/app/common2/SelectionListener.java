package app.common2;

/**
 * Decorates the days it selects: decorate fills a DrawableState once, shouldDecorate picks the days.
 */
public interface SelectionListener {
    /**
     * Called for each day; true means the state filled by decorate applies to that day.
     */
    boolean shouldDecorate(CalendarDay day);

    void decorate(DrawableState state);
}

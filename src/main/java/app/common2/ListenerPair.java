package app.common2;

/**
 * A decorator with the state it filled.
 */
public class ListenerPair {
    public final SelectionListener decorator;
    public final DrawableState state;

    /**
     * CalendarItem reads this state's spans only for the days the decorator selects.
     */
    public ListenerPair(SelectionListener decorator, DrawableState state) {
        this.decorator = decorator;
        this.state = state;
    }
}

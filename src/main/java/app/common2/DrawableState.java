package app.common2;

import java.util.LinkedList;

/**
 * What a decorator adds to its days: spans drawn behind the day text. checked is set once a span is added.
 */
public class DrawableState {
    /**
     * The spans in the order they were added; CalendarItem gives each one to every day the
     * decorator selects.
     */
    public final LinkedList<Payload> payloads = new LinkedList<>();
    public boolean checked;

    public static class Payload {
        public final Object span;

        public Payload(Object span) {
            this.span = span;
        }
    }
}

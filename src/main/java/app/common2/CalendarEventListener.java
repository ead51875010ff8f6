package app.common2;

/**
 * Calendar screen events; declares no methods.
 */
public interface CalendarEventListener {
}

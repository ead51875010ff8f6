/*
 * Collects every event it receives in a public list, in arrival order, with no limit on its size.
 */
package app.eventbus;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListEventSink implements EventSink {

    private final ThreadLocal<List<Event>> queueHolder = new ThreadLocal<>();

    public final List<Event> events = new ArrayList<>();

    @Override
    public void onEvent(@NonNull Event event) {
        // Rejects null, so the list holds only real events.
        events.add(NullChecks.requireNonNull(event));
    }
}

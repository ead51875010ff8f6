/*
 * Event built from a required EventSource, which is null-checked on construction.
 */
package app.eventbus;

import androidx.annotation.NonNull;

public class EventWrapper implements Event {

    public EventWrapper(@NonNull EventSource eventSource) {
        NullChecks.requireNonNull(eventSource);
    }
}

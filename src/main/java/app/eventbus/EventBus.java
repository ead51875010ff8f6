/*
 * Rejects null events, then forwards each posted event to one replaceable static sink, a
 * ListEventSink by default.
 */
package app.eventbus;

import androidx.annotation.NonNull;

public final class EventBus {
    @NonNull
    public static EventSink sink = new ListEventSink();

    public static void post(@NonNull Event event) {
        sink.onEvent(NullChecks.requireNonNull(event));
    }

}

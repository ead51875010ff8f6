package app.eventbus;

import androidx.annotation.NonNull;

/**
 * Receives each event passed to EventBus.post, already checked for non-null.
 */
public interface EventSink {
    /**
     * @param event to process
     */
    void onEvent(@NonNull Event event);
}

/*
 * Marker type for anything passed to EventBus.post; it declares no methods.
 */
package app.eventbus;

public interface Event {
}

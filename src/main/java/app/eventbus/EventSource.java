/*
 * Marker type with no methods; EventWrapper takes one, and PrettyLogger implements it.
 */
package app.eventbus;

public interface EventSource {
}

/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.common2;

public interface Marker {
}

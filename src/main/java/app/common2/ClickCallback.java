/*
 * Declares two no-argument callbacks, onSelect and onCancel, that return nothing.
 */
package app.common2;

public interface ClickCallback {

    void onSelect();

    void onCancel();
}

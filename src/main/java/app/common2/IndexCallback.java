/*
 * Callback interface that reports which index the user has selected.
 */
package app.common2;

public interface IndexCallback {

    void onIndexSelected(int index);
}

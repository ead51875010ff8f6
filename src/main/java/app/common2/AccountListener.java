/*
 * Empty marker interface that callback objects such as AddAccountCallback2 implement.
 */
package app.common2;

public interface AccountListener {
}

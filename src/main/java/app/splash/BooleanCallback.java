package app.splash;

/**
 * Single-method interface, so callers can pass a lambda.
 */
public interface BooleanCallback {

    /**
     * Callback invoked when the boolean result is available.
     *
     * @param value The boolean result
     */
    void onResult(boolean value);
}

/*
 * Throws NullPointerException, with no message, on a null argument and otherwise returns the
 * argument, so the check can wrap an expression.
 */
package app.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NullChecks {
    @NonNull
    public static <T> T requireNonNull(@Nullable T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

}

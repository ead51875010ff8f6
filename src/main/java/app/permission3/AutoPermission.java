package app.permission3;

/**
 * Whether permission requests check the manifest first (App turns it off at start).
 */
public final class AutoPermission {
    /**
     * Process-wide and mutable; a change affects only requests made after it.
     */
    public static boolean checkMode = true;

    public static void configure(boolean check) {
        checkMode = check;
    }
}

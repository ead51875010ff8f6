package app.device2;

/**
 * Brands on which the WebView user agent must not be read. The list was kept in hidden strings
 * and is lost: no brand is blocked.
 */
public final class BrandChecks {
    public static boolean isBrandBlocked() {
        // Every brand passes, so callers always read the user agent.
        return false;
    }
}

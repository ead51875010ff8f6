package app.common2;

/**
 * Callbacks of the category sort screen; they declare no methods.
 */
public interface SortCallbacks {
    /**
     * Both nested types are empty, so implementers override nothing.
     */
    interface Callback {
    }

    interface SortListener {
    }
}

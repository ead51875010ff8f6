package app.common2;

/**
 * Supplies a piece of text on demand.
 */
public interface TextProvider {
    /**
     * @return The text.
     */
    String getText();
}

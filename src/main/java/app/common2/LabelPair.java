/*
 * Mutable holder pairing a display label with its string value.
 */
package app.common2;

//标签对
public class LabelPair {
    public String label;
    public String value;
}

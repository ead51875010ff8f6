/*
 * Pairs a selection flag with a weight; ItemFilter decorates a day only when its weight is not 0.
 */
package app.common2;

public class WeightedItem {
    public boolean selected;
    public float weight;
}

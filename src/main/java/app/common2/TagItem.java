/*
 * Plain data for one tag: its display text and whether it is selected.
 */
package app.common2;

public class TagItem {

    public String text;
    public boolean selected;
}

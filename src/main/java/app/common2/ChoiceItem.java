/*
 * Plain data for a selectable choice with separate normal and selected icons.
 */
package app.common2;

public class ChoiceItem {

    public int normalIcon;

    public boolean selected;
    public String name;
    public int selectedIcon;


    public boolean isSelected() {
        return selected;
    }
}

package app.common2;

/**
 * Posted when a custom category is saved on AddUserDefineActivity.
 */
public class ClassifyUpdateEvent {
    /**
     * The category as it was saved.
     */
    public final ChoiceItem item;

    public ClassifyUpdateEvent(ChoiceItem item) {
        this.item = item;
    }
}

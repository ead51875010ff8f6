package app.common2;

/**
 * Reminder picking of AccountRemindAddActivity; its listener declares no methods.
 */
public interface ReminderPicker {
    /**
     * Implementing it requires no method.
     */
    interface OnReminderSelectListener {
    }
}

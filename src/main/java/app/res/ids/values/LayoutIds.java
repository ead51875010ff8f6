package app.res.ids.values;

/**
 * Layout resource identifiers.
 */
public final class LayoutIds {
    public final static int ACTIVITY_CALENDAR_CONTRACT = 2131494669;
    public final static int ACTIVITY_REMIND_MANAGER = 2131494670;
}

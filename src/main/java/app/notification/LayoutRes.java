package app.notification;

public final class LayoutRes {
    public static final int NOTIFICATION_LAYOUT;

    static {
        NOTIFICATION_LAYOUT = 2131493203;
    }
}

package app.notification;

public final class IdRes {
    public static final int ICON;
    public static final int TEXT;
    public static final int TITLE;

    static {
        ICON = 2131296725;
        TEXT = 2131297994;
        TITLE = 2131298124;
    }
}

package app.notification;

public final class DimenRes {
    public static final int VALUE;

    static {
        VALUE = 2131165274;
    }
}

package app.analytics.report;

public final class DrawableIds {
    public static final int ICON_COMPLETE = 2131231652;
    public static final int ICON_DOWNLOAD = 2131231651;
}

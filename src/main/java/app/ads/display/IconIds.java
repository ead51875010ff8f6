package app.ads.display;

public final class IconIds {
    public static final int icon_7f06003b = 2131099707;
    public static final int icon_7f06003c = 2131099708;
    public static final int colorDark = 2131100940;
    public static final int colorLight = 2131100941;
}

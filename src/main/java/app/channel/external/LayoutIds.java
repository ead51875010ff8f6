package app.channel.external;

public final class LayoutIds {
    public static final int layoutFirst = 2131099797;
}

package app.channel.external;

public final class MiscIds {
    public static final int miscFirst = 2131492949;
    public static final int miscSecond = 2131492950;
    public static final int miscThird = 2131492951;
}

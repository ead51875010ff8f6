package app.channel.external;

public final class ViewIds {
    public static final int idEighth = 2131296716;
    public static final int idFifth = 2131296475;
    public static final int idFirst = 2131296418;
    public static final int idFourth = 2131296474;
    public static final int idNinth = 2131297371;
    public static final int idSecond = 2131296471;
    public static final int idSeventh = 2131296480;
    public static final int idSixth = 2131296478;
    public static final int idTenth = 2131298003;
    public static final int idThird = 2131296473;
}

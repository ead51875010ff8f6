package app.ads.display;

public final class WidgetIds {
    public static final int widget_7f090050 = 2131296336;
    public static final int widget_7f09009c = 2131296412;
    public static final int widget_7f0900d7 = 2131296471;
    public static final int widget_7f0900d8 = 2131296472;
    public static final int widget_7f0900d9 = 2131296473;
    public static final int widget_7f0900da = 2131296474;
    public static final int widget_7f0900db = 2131296475;
    public static final int widget_7f0900dd = 2131296477;
    public static final int widget_7f0900de = 2131296478;
    public static final int widget_7f0900df = 2131296479;
    public static final int widget_7f0900e0 = 2131296480;
    public static final int widget_7f090176 = 2131296630;
    public static final int widget_7f090178 = 2131296632;
    public static final int widget_7f09017c = 2131296636;
    public static final int widget_7f09020b = 2131296779;
    public static final int widget_7f090211 = 2131296785;
    public static final int widget_7f090467 = 2131297383;
    public static final int widget_7f090544 = 2131297604;
    public static final int widget_7f090555 = 2131297621;
    public static final int widget_7f0906ac = 2131297964;
    public static final int widget_7f0906b5 = 2131297973;
    public static final int widget_7f0906c0 = 2131297984;
    public static final int widget_7f09070b = 2131298059;
    public static final int widget_7f090716 = 2131298070;
    public static final int widget_7f090724 = 2131298084;
    public static final int widget_7f090725 = 2131298085;
    public static final int widget_7f09074b = 2131298123;
    public static final int widget_7f09075f = 2131298143;
}

package app.ads.display;

public final class ImageIds {
    public static final int image_7f0800f4 = 2131230964;
    public static final int image_7f0800f5 = 2131230965;
    public static final int image_7f0800f6 = 2131230966;
    public static final int image_7f0800f7 = 2131230967;
    public static final int image_7f0800f8 = 2131230968;
    public static final int image_7f0800f9 = 2131230969;
    public static final int image_7f0800fa = 2131230970;
    public static final int image_7f0800fb = 2131230971;
    public static final int image_7f0800fc = 2131230972;
    public static final int image_7f0800fd = 2131230973;
    public static final int image_7f080109 = 2131230985;
    public static final int image_7f08010a = 2131230986;
}

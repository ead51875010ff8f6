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
    public static final int image1 = 2131232768;
    public static final int image10 = 2131232769;
    public static final int image11 = 2131232770;
    public static final int image12 = 2131232771;
    public static final int image2 = 2131232772;
    public static final int image3 = 2131232773;
    public static final int image4 = 2131232774;
    public static final int image5 = 2131232775;
    public static final int image6 = 2131232776;
    public static final int image7 = 2131232777;
    public static final int image8 = 2131232778;
    public static final int image9 = 2131232779;
}

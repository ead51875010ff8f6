package app.sdk;

// Layout resource ids of the ad module, named after their hex values.
public final class SdkLayouts {

    public final static int LAYOUT_7F0C002F = 2131492911;

    public final static int LAYOUT_7F0C0030 = 2131492912;

    public final static int LAYOUT_7F0C0031 = 2131492913;

    public final static int LAYOUT_7F0C0032 = 2131492914;

    public final static int LAYOUT = 2131494975;
}

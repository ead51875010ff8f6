package app.sdk;

// View resource ids of the ad module, named after their hex values.
public final class SdkIds {

    public final static int ID_7F090052 = 2131296338;

    public final static int ID_7F09017B = 2131296635;

    public final static int ID_7F0901F9 = 2131296761;

    public final static int ID_7F09020B = 2131296779;

    public final static int ID_7F09021C = 2131296796;

    public final static int ID_7F09022E = 2131296814;

    public final static int ID_7F09073C = 2131298108;

    public final static int ID_7F09074B = 2131298123;

}

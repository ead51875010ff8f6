package app.log.resources;

// View resource identifiers.
public final class ViewIds {

    /**
     * Fixed resource ids; they must match the ids generated for the app's resources, or lookups
     * find the wrong view.
     */
    public final static int ID_1 = 2131296462;
    public final static int ID_2 = 2131296789;
    public final static int ID_3 = 2131297688;
    public final static int ID_4 = 2131297690;
    public final static int ID_5 = 2131297692;
    public final static int ID_6 = 2131297703;
    public final static int ID_7 = 2131298008;
    public final static int ID_8 = 2131298039;
    public final static int ID_9 = 2131298101;
    public final static int ID_10 = 2131298121;
    public final static int ID_11 = 2131298137;
}

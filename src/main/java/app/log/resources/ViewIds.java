/*
 * Holds fixed int constants, eleven numbered and eleven named, that other code references by name.
 */
package app.log.resources;

// View resource identifiers.
public final class ViewIds {

    /**
     * ID_1 to ID_11 rise but are not consecutive; the smallest gaps, between ID_3, ID_4 and ID_5,
     * are two.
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
    /**
     * The eleven named constants are listed in ASCII order of their names and take consecutive
     * values from 2131299422 to 2131299432.
     */
    public final static int DISTANCE_TEXT = 2131299422;
    public final static int ICON = 2131299423;
    public final static int RESET_LAYOUT = 2131299424;
    public final static int RESUME_LAYOUT = 2131299425;
    public final static int ROOT_LAYOUT = 2131299426;
    public final static int SPEED_TEXT = 2131299427;
    public final static int START_LAYOUT = 2131299428;
    public final static int STEPS_TEXT = 2131299429;
    public final static int STEP_TYPE_TEXT = 2131299430;
    public final static int STOP_LAYOUT = 2131299431;
    public final static int TIME_TEXT = 2131299432;
}

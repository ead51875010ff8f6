/*
 * Holds eight integer resource ID constants for the splash package; the values are consecutive
 * except for a skipped value before the seventh and another before the eighth.
 */
package app.splash;

/**
 * Resource IDs.
 */
public final class ResourceIdsB {

    public static final int ID_FIRST = 2131297787;

    public static final int ID_SECOND = 2131297788;

    public static final int ID_THIRD = 2131297789;

    public static final int ID_FOURTH = 2131297790;

    public static final int ID_FIFTH = 2131297791;

    public static final int ID_SIXTH = 2131297792;

    public static final int ID_SEVENTH = 2131297794;

    public static final int ID_EIGHTH = 2131297796;
}

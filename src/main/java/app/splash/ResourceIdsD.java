/*
 * Holds four integer resource ID constants; the second directly follows the first, and each later
 * one skips a value.
 */
package app.splash;

/**
 * Resource IDs.
 */
public final class ResourceIdsD {

    public static final int ID_FIRST = 2131821034;

    public static final int ID_SECOND = 2131821035;

    public static final int ID_THIRD = 2131821037;

    public static final int ID_FOURTH = 2131821039;
}

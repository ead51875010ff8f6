/*
 * Holds two integer resource ID constants for the splash package.
 */
package app.splash;

/**
 * Resource IDs.
 */
public final class ResourceIdsA {

    public static final int ID_FIRST = 2131100393;

    public static final int ID_SECOND = 2131100396;
}

/*
 * Holds three consecutive integer resource ID constants, plus a layout ID named for the splash
 * screen.
 */
package app.splash;

/**
 * Resource IDs.
 */
public final class ResourceIdsC {

    public static final int ID_FIRST = 2131494442;

    public static final int ID_SECOND = 2131494443;

    public static final int ID_THIRD = 2131494444;

    public static final int LAYOUT_SPLASH = 2131494963;
}

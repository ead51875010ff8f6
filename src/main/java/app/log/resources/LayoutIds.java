/*
 * Holds two fixed int constants whose values sit next to values in app.ids.LayoutIds2.
 */
package app.log.resources;

// Layout resource identifier.
public final class LayoutIds {

    public final static int ID_1 = 2131494449;
    public final static int SPORT_POP = 2131494933;
}

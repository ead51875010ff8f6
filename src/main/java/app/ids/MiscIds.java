/*
 * Declares two fixed int constants with consecutive values that other code references by name.
 */
package app.ids;

/**
 * Miscellaneous resource identifiers.
 */
public final class MiscIds {

    public final static int ID_1 = 2131558400;
    
    public final static int ID_2 = 2131558401;
}

/*
 * Declares two fixed int constants that other code references by name.
 */
package app.ids;

/**
 * Dimension resource identifiers.
 */
public final class DimenIds {
    
    public final static int ID_1 = 2131165970;
    
    public final static int ID_2 = 2131166014;
}

/*
 * Declares two fixed int constants that other code references by name.
 */
package app.ids;

/**
 * Resource identifiers.
 */
public final class AttrIds { 
    
    public final static int ID_1 = 2130772037;
    
    public final static int ID_2 = 2130772038;
}

/*
 * Declares a single fixed int constant that other code references by name.
 */
package app.ids;

/**
 * Resource identifier.
 */
public final class StyleIds {  
    
    public final static int ID_1 = 2130903040;
}

/*
 * Holds fixed int constants, six numbered and three named, that other code references by name.
 */
package app.ids;

/**
 * Color resource identifiers.
 */
public final class ColorIds {
    
    public final static int ID_1 = 2131100415;
    
    public final static int ID_2 = 2131100423;
    
    public final static int ID_3 = 2131100428;
    
    public final static int ID_4 = 2131100430;
    
    public final static int ID_5 = 2131100431;
    
    public final static int ID_6 = 2131100435;

    // Colours of the bookkeeping module.
    public final static int classify_normal = 2131100672;
    /**
     * Together with the named constant above, these three named values run consecutively from
     * 2131100672 to 2131100674.
     */
    public final static int classify_selected = 2131100673;
    public final static int colorDefault = 2131100674;
}

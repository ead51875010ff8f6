package envcheck;

/**
 * The environment checks' hidden string tables (read through NibbleCodec.decode). The hidden data
 * is lost: every entry is empty.
 */
public final class EncodedStrings {
    /**
     * final fixes only the array references. Every reader shares one instance of each array, so no
     * caller may write into one.
     */
    public static final byte[] tagString = {}, PATHTABLE = {}, probeClassName = {}, stackFrameMarker = {},
            encodedTable05 = {}, encodedTable06 = {}, encodedTable07 = {},
            encodedTable08 = {}, encodedTable09 = {}, encodedTable10 = {},
            encodedTable11 = {}, encodedTable12 = {}, encodedTable13 = {},
            encodedTable14 = {}, encodedTable15 = {}, encodedTable16 = {},
            encodedTable17 = {}, encodedTable18 = {}, encodedTable19 = {},
            encodedTable20 = {}, encodedTable21 = {}, encodedTable22 = {},
            encodedTable23 = {}, encodedTable24 = {}, encodedTable25 = {},
            encodedTable26 = {}, encodedTable27 = {}, encodedTable28 = {},
            encodedTable29 = {}, encodedTable30 = {}, encodedTable31 = {},
            encodedTable32 = {}, encodedTable33 = {}, encodedTable34 = {},
            encodedTable35 = {}, encodedTable36 = {}, encodedTable37 = {},
            encodedTable38 = {}, encodedTable39 = {}, encodedTable40 = {},
            encodedTable41 = {}, encodedTable42 = {}, encodedTable43 = {},
            encodedTable44 = {}, encodedTable45 = {}, encodedTable46 = {},
            encodedTable47 = {}, encodedTable48 = {}, encodedTable49 = {},
            encodedTable50 = {}, encodedTable51 = {}, encodedTable52 = {},
            encodedTable53 = {}, encodedTable54 = {}, encodedTable55 = {},
            encodedTable56 = {}, encodedTable57 = {}, encodedTable58 = {},
            encodedTable59 = {}, encodedTable60 = {}, encodedTable61 = {},
            encodedTable62 = {}, encodedTable63 = {}, encodedTable64 = {},
            encodedTable65 = {}, encodedTable66 = {}, encodedTable67 = {},
            encodedTable68 = {}, encodedTable69 = {}, encodedTable70 = {};
}

/*
 * Groups fixed int identifiers into four arrays and gives named offsets into each array, so
 * callers can read an entry by a named position instead of a raw index.
 */
package app.common;

/**
 * This class is the StyleableIds,used to get the styleable attributes.
 */
public final class StyleableIds {
    /**
     * Thirty-four entries in ascending numeric order, addressed by INDEX_00 to INDEX_33. Offsets
     * are positional, so inserting or removing an entry shifts every later offset and the matching
     * constants must be renumbered.
     */
    public static final int[] STYLEABLE_PRIMARY = { 0x0101011f, 0x01010120,
            0x0101013f, 0x01010140, 0x7f04043c, 0x7f04043d, 0x7f040440,
            0x7f040441, 0x7f040442, 0x7f040443, 0x7f0404bd, 0x7f0404c7,
            0x7f0404c8, 0x7f0404c9, 0x7f0404ca, 0x7f0404db, 0x7f0404dc,
            0x7f0404dd, 0x7f0404de, 0x7f0404df, 0x7f0404e0, 0x7f0404fa,
            0x7f040502, 0x7f040503, 0x7f040504, 0x7f040505, 0x7f040511,
            0x7f040512, 0x7f040513, 0x7f0405b1, 0x7f0405b2, 0x7f0405b3,
            0x7f0405b4, 0x7f0405c9
    };
    /**
     * Two entries, addressed by SUBINDEX_00 and SUBINDEX_01.
     */
    public static final int[] STYLEABLE_SECONDARY = { 0x010101a5, 0x7f0404d1
    };
    /**
     * Two entries. Their offsets are SUBINDEX_02 and SUBINDEX_03, which continue the numbering in
     * name only and hold the values 0 and 1.
     */
    public static final int[] STYLEABLE_TERTIARY = { 0x7f0404c5, 0x7f0404c6
    };
    /**
     * Nine entries, addressed by SUBINDEX_04 to SUBINDEX_12, which hold the values 0 to 8. Several
     * values also appear in STYLEABLE_PRIMARY, but offsets belong to one array each: 0x7f04043c is
     * at offset 4 in the primary array and at offset 1 here.
     */
    public static final int[] STYLEABLE_QUATERNARY = { 0x7f04043a, 0x7f04043c,
            0x7f04043d, 0x7f0404be, 0x7f0404fa, 0x7f0404fb, 0x7f0404fc,
            0x7f0404fd, 0x7f0404fe
    };

    /** Offsets into {@link #STYLEABLE_PRIMARY}. */
    public static final int INDEX_00 = 0;
    /**
     * Like the ids in the other classes, these offsets are compile-time constants and are copied
     * into every caller.
     */
    public static final int INDEX_01 = 1;
    public static final int INDEX_02 = 2;
    public static final int INDEX_03 = 3;
    public static final int INDEX_04 = 4;
    public static final int INDEX_05 = 5;
    public static final int INDEX_06 = 6;
    public static final int INDEX_07 = 7;
    public static final int INDEX_08 = 8;
    public static final int INDEX_09 = 9;
    public static final int INDEX_10 = 10;
    public static final int INDEX_11 = 11;
    public static final int INDEX_12 = 12;
    public static final int INDEX_13 = 13;
    public static final int INDEX_14 = 14;
    public static final int INDEX_15 = 15;
    public static final int INDEX_16 = 16;
    public static final int INDEX_17 = 17;
    public static final int INDEX_18 = 18;
    public static final int INDEX_19 = 19;
    public static final int INDEX_20 = 20;
    public static final int INDEX_21 = 21;
    public static final int INDEX_22 = 22;
    public static final int INDEX_23 = 23;
    public static final int INDEX_24 = 24;
    public static final int INDEX_25 = 25;
    public static final int INDEX_26 = 26;
    public static final int INDEX_27 = 27;
    public static final int INDEX_28 = 28;
    public static final int INDEX_29 = 29;
    public static final int INDEX_30 = 30;
    public static final int INDEX_31 = 31;
    public static final int INDEX_32 = 32;
    public static final int INDEX_33 = 33;
    /** Offsets into {@link #STYLEABLE_SECONDARY}. */
    public static final int SUBINDEX_00 = 0;
    public static final int SUBINDEX_01 = 1;
    /** Offsets into {@link #STYLEABLE_TERTIARY}. */
    public static final int SUBINDEX_02 = 0;
    public static final int SUBINDEX_03 = 1;
    /** Offsets into {@link #STYLEABLE_QUATERNARY}. */
    public static final int SUBINDEX_04 = 0;
    public static final int SUBINDEX_05 = 1;
    public static final int SUBINDEX_06 = 2;
    public static final int SUBINDEX_07 = 3;
    public static final int SUBINDEX_08 = 4;
    public static final int SUBINDEX_09 = 5;
    public static final int SUBINDEX_10 = 6;
    public static final int SUBINDEX_11 = 7;
    public static final int SUBINDEX_12 = 8;
}

/*
 * Ten fixed resource ids in static final fields. They are set by a static block, so other classes
 * read them at run time instead of inlining them.
 */
package app.core;

public final class ResIdsString {
	public static final int resId1;
	public static final int resId2;
	public static final int resId3;
	public static final int resId4;
	public static final int resId5;
	public static final int resId6;
	public static final int resId7;
	public static final int resId8;
	public static final int resId9;
	public static final int resId10;

	static {
		resId1 = 0x7f11002c;
		resId2 = 0x7f11002d;
		resId3 = 0x7f11002e;
		resId4 = 0x7f11002f;
		resId5 = 0x7f110030;
		resId6 = 0x7f110031;
		resId7 = 0x7f110141;
		resId8 = 0x7f110147;
		resId9 = 0x7f110148;
		resId10 = 0x7f11014a;
	}
}

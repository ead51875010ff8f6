/*
 * Eighteen fixed resource ids held in static final fields. They are assigned in a static
 * initializer rather than by constant expressions, so they are not compile-time constants. Callers
 * read them when the class initializes, and they can't be used as switch case labels.
 */
package app.core;

public final class ResIdsView {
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
	public static final int resId11;
	public static final int resId12;
	public static final int resId13;
	public static final int resId14;
	public static final int resId15;
	public static final int resId16;
	public static final int resId17;
	public static final int resId18;

	static {
		resId1 = 0x7f090062;
		resId2 = 0x7f090063;
		resId3 = 0x7f090064;
		resId4 = 0x7f090065;
		resId5 = 0x7f090066;
		resId6 = 0x7f090072;
		resId7 = 0x7f090073;
		resId8 = 0x7f0900e8;
		resId9 = 0x7f090119;
		resId10 = 0x7f09011a;
		resId11 = 0x7f09011b;
		resId12 = 0x7f09011c;
		resId13 = 0x7f09011f;
		resId14 = 0x7f09019f;
		resId15 = 0x7f0901a0;
		resId16 = 0x7f090527;
		resId17 = 0x7f090528;
		resId18 = 0x7f090529;
	}
}

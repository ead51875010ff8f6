/*
 * Five fixed resource ids, assigned in a static block rather than as compile-time constants.
 */
package app.core;

public final class ResIdsLayout {
	public static final int resId1;
	public static final int resId2;
	public static final int resId3;
	public static final int resId4;
	public static final int resId5;

	static {
		resId1 = 0x7f0c0161;
		resId2 = 0x7f0c0162;
		resId3 = 0x7f0c0163;
		resId4 = 0x7f0c0164;
		resId5 = 0x7f0c0165;
	}
}

/*
 * Two fixed resource ids, set once in a static block.
 */
package app.core;

public final class ResIdsPair {
	public static final int resId1;
	public static final int resId2;

	static {
		resId1 = 0x7f07030d;
		resId2 = 0x7f070311;
	}
}

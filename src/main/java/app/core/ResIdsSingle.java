/*
 * One fixed resource id, set once in a static block.
 */
package app.core;

public final class ResIdsSingle {
	public static final int resId;

	static {
		resId = 0x7f06001d;
	}
}

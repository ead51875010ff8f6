package com.app.core.agreement;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    public static final int LAYOUT_AGREEMENT = 2131494976;
    public static final int LAYOUT_POLICY = 2131494977;
}

package com.app.core.agreement;

/**
 * View resource ids.
 */
public final class ViewIds {
    public static final int BTN_AGREE = 2131299588;
    public static final int BTN_CANCEL = 2131299589;
    public static final int TEXT_CONTENT = 2131299590;
}

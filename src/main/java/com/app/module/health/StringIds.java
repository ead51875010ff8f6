package com.app.module.health;

/**
 * String resource ids.
 */
public final class StringIds {
    /**
     * Literal id, so it does not follow changes to the resources.
     */
    public static final int summaryTitle = 2131821603;
}

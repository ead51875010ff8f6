package com.app.core.agreement;

/**
 * String resource ids.
 */
public final class StringIds {
    /**
     * Same values as userAgreement and privacyPolicy in the feature StringIds.
     */
    public static final int LINK_AGREEMENT = 2131821599;
    public static final int LINK_PRIVACY = 2131821600;
    public static final int TEXT = 2131821601;
    public static final int TEXT_AGREEMENT = 2131821602;
}

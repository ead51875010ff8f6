package com.app.main.feature;

/**
 * String resource ids.
 */
public final class StringIds {
    /**
     * Same values as LINK_PRIVACY and LINK_AGREEMENT in the agreement StringIds.
     */
    public static final int privacyPolicy = 2131821600;
    public static final int userAgreement = 2131821599;
}

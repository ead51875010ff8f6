package app.device2;

import app.sdk.SdkInitializer;

/** The consent answers the splash passes on to the SDKs. */
public final class AnalyticsEvents {
    /** Agreed: the ad SDK reads its privacy settings again. */
    public static void onAgreed() {
        // Only the agreed path reaches an SDK; declining and showing the dialog change nothing.
        SdkInitializer.INSTANCE.updatePrivacy();
    }

    /** Declined: nothing is set up, the app ends. */
    public static void onDeclined() {
    }

    /** The first consent dialog is on screen. */
    public static void onDialogShown() {
    }
}

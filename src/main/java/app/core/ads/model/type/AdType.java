package app.core.ads.model.type;

/**
 * The ad a caller asks for: an ad format (reward video, interstitial, full screen, banner,
 * native) or the place in the app that shows it (sign-in, lucky wheel, treasure box, ...), which
 * the dialogs map to the matching ad slot.
 */
public enum AdType {
    REWARD, INTERSTITIAL, FULL_SCREEN, BANNER, NATIVE,
    SIGN_IN, LUCKY_WHEEL, TREASURE_BOX, WATCH_VIDEO, DAILY_TASK, NEW_USER, DOUBLE_REWARD,
    OFFLINE_REWARD, STEP_REWARD, INVITE, DEFAULT, CASH, HOME;

    /**
     * These are aliases, not extra constants: REWARDED and REWARD_VIDEO are REWARD. values() and
     * switch see only REWARD.
     */
    public static final AdType REWARDED = REWARD;
    public static final AdType REWARD_VIDEO = REWARD;
}

package app.core.common.wallet;

/**
 * View resource ids.
 */
public final class ViewIds {
    public static final int iv_close = 2131299449;
    public static final int tv_lapse_remind = 2131299559;
}

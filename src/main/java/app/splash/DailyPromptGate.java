package app.splash;

import ads.util.StringDecoder;
import app.core.common.gate.channel.impl.ChannelGate;
import app.storage2.StorageHolder;

import app.device.AppInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DailyPromptGate {

    /**
     * Singleton instance
     */
    public static final DailyPromptGate INSTANCE = new DailyPromptGate();

    /**
     * Check if the prompt should be shown.
     */
    public boolean shouldShow() {
        // Both the channel gate and the build tag check must pass; markShown uses the same checks
        // so the stored time stays consistent.
        if (!ChannelGate.isEnabled()) {
            return false;
        }

        String ver = AppInfo.getBuildTag();
        Intrinsics.checkNotNullExpressionValue(ver, StringDecoder.decode("ABcYNQIUDQQLBi8ZBhwCFAs7CFlO"));

        if (!StringsKt.startsWith(ver, StringDecoder.decode("V0Nf"), false)) {
            return false;
        }

        long lastShownAt = StorageHolder.INSTANCE.getLong(StringDecoder.decode("Ey0eLhc="), 0L);
        long now = System.currentTimeMillis();
        // 86,400,000 ms, one day.
        long dayMs = 24L * 60 * 60 * 1000;

        // True when the last mark is more than one day old; with no mark the stored 0 makes the
        // difference huge, so the result is true.
        return now - lastShownAt > dayMs;
    }


    /**
     * Mark that the prompt has been shown.
     */
    public void markShown() {
        if (!ChannelGate.isEnabled()) {
            return;
        }

        String ver = AppInfo.getBuildTag();
        Intrinsics.checkNotNullExpressionValue(ver, StringDecoder.decode("ABcYNQIUDQQLBi8ZBhwCFAs7CFlO"));

        if (!StringsKt.startsWith(ver, StringDecoder.decode("V0Nf"), false)) {
            return;
        }

        // Stores wall-clock time, so a device clock change shifts the one-day window.
        StorageHolder.INSTANCE.putLong(StringDecoder.decode("Ey0eLhc="), System.currentTimeMillis());
    }
}

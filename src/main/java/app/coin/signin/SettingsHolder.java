package app.coin.signin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.storage2.StorageHolder;
import ads.util.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsHolder {

    public static final String DATE_KEY;
    public static final String PAUSE_DATE_KEY;
    public static final Settings2 settings;
    public static final Settings2 Companion;
    public static final SettingsHolder INSTANCE = new SettingsHolder();

    static {
        // The decoded value is not used.
        StringDecoder.decode("");
        settings = new Settings2(null);
        Companion = settings;
        DATE_KEY = StringDecoder.decode("");
        PAUSE_DATE_KEY = StringDecoder.decode("");
    }

    public static final String getPauseDateKey() {
        return PAUSE_DATE_KEY;
    }

    public static final String getDateKey() {
        return DATE_KEY;
    }

    // The callers' names for the settings below (INSTANCE and Companion reach them).
    public final int getCount() {
        return settings.getLimit();
    }

    public final int getShownCount() {
        return settings.getLimit();
    }

    public final int getCurrentLevel() {
        return settings.getLimit();
    }

    public final int getSessionCount() {
        return settings.getLimit();
    }

    public final void setSessionCount(int count) {
        settings.setLimit(count);
    }

    public final boolean isPopupShown() {
        return settings.isShown();
    }

    public final void setRewardEnabled(boolean shown) {
        settings.setShown(shown);
    }

    public final boolean isTaskDone() {
        return settings.checkShownToday();
    }

    public final boolean isDayMode() {
        return settings.isEnabled();
    }

    public final boolean isSyncing() {
        return settings.isMuted();
    }

    public final boolean isBlocked() {
        return settings.isPaused();
    }

    public static final class Settings2 {
        public boolean isEnabled() {
            return StorageHolder.accessor.getBoolean(StringDecoder.decode(""), false);
        }

        public void enable() {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), true);
        }

        public boolean isShown() {
            return StorageHolder.accessor.getBoolean(StringDecoder.decode(""));
        }

        public void setShown(boolean shown) {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), shown);
        }

        public int getLimit() {
            return StorageHolder.accessor.getInt(StringDecoder.decode(""), 50);
        }

        public void setLimit(int limit) {
            setShown(false);
            StorageHolder.accessor.putInt(StringDecoder.decode(""), limit);
        }

        public void setAllowed(boolean allowed) {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), allowed);
        }

        public void setEnabled(boolean enabled) {
            setAllowed(enabled);
        }

        public boolean checkShownToday() {
            String storedDate = StorageHolder.accessor.getString(SettingsHolder.getDateKey(), "");
            long now = System.currentTimeMillis();
            if (!Intrinsics.areEqual(storedDate, new SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(new Date(now)))) {
                StorageHolder.accessor.putBoolean(StringDecoder.decode(""), false);
                return false;
            }
            return StorageHolder.accessor.getBoolean(StringDecoder.decode(""), false);
        }

        public void markPrompted() {
            long now = System.currentTimeMillis();
            String today = new SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(new Date(now));
            StorageHolder.MmkvAccessor mmkvAccessor = StorageHolder.accessor;
            String dateKey = SettingsHolder.getDateKey();
            Intrinsics.checkNotNullExpressionValue(today, StringDecoder.decode(""));
            mmkvAccessor.putString(dateKey, today);
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), true);
        }

        public boolean isPaused() {
            return StorageHolder.accessor.getBoolean(StringDecoder.decode(""), false);
        }

        public void pause() {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), true);
            long now = System.currentTimeMillis();
            String today = new SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(new Date(now));
            StorageHolder.MmkvAccessor mmkvAccessor = StorageHolder.accessor;
            String pauseDateKey = SettingsHolder.getPauseDateKey();
            Intrinsics.checkNotNullExpressionValue(today, StringDecoder.decode(""));
            mmkvAccessor.putString(pauseDateKey, today);
        }

        public boolean isMuted() {
            return StorageHolder.accessor.getBoolean(StringDecoder.decode(""), false);
        }

        public void mute() {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), true);
        }

        public boolean isHidden() {
            return StorageHolder.accessor.getBoolean(StringDecoder.decode(""), false);
        }

        public void hide() {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), true);
        }

        public Settings2() {
        }

        public Settings2(DefaultConstructorMarker marker) {
            this();
        }
    }
}

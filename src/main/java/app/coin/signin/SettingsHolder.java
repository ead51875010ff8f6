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

        public void setShown(boolean z) {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), z);
        }

        public int getLimit() {
            return StorageHolder.accessor.getInt(StringDecoder.decode(""), 50);
        }

        public void setLimit(int i) {
            setShown(false);
            StorageHolder.accessor.putInt(StringDecoder.decode(""), i);
        }

        public void setAllowed(boolean z) {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), z);
        }

        public void setEnabled(boolean z) {
            setAllowed(z);
        }

        public boolean checkShownToday() {
            String string = StorageHolder.accessor.getString(SettingsHolder.getDateKey(), "");
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (!Intrinsics.areEqual(string, new SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(new Date(jCurrentTimeMillis)))) {
                StorageHolder.accessor.putBoolean(StringDecoder.decode(""), false);
                return false;
            }
            return StorageHolder.accessor.getBoolean(StringDecoder.decode(""), false);
        }

        public void markPrompted() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            String str = new SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(new Date(jCurrentTimeMillis));
            StorageHolder.MmkvAccessor mmkvAccessor = StorageHolder.accessor;
            String strGetDateKey = SettingsHolder.getDateKey();
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
            mmkvAccessor.putString(strGetDateKey, str);
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), true);
        }

        public boolean isPaused() {
            return StorageHolder.accessor.getBoolean(StringDecoder.decode(""), false);
        }

        public void pause() {
            StorageHolder.accessor.putBoolean(StringDecoder.decode(""), true);
            long jCurrentTimeMillis = System.currentTimeMillis();
            String str = new SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(new Date(jCurrentTimeMillis));
            StorageHolder.MmkvAccessor mmkvAccessor = StorageHolder.accessor;
            String pauseDateKey = SettingsHolder.getPauseDateKey();
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
            mmkvAccessor.putString(pauseDateKey, str);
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

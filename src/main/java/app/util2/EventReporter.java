/*
 * Builds analytics `Bundle`s, mostly about cache items, and forwards them to `AppInfo.sendEvent`
 * under the fixed `EVENT_CATEGORY`. Most report methods tag the bundle with the item's expired
 * state through `expiredFlag`, then route it through `send`. In `send`, sampled events may be
 * dropped depending on a remote flag that `isEnabled` reads once from `ServiceHub` and keeps in
 * `cachedFlag`. `sendFromHub` is a separate path that sends only while a `TrackerSession` exists
 * and is active.
 */
package app.util2;

import android.os.Bundle;

import app.broadcast.TrackerSession;
import app.cache.model.CacheRecord;
import app.cache.model.StoredValue;
import app.cache.sync.ExpiringCache;
import app.cache.sync.ServiceHub;
import app.device.AppInfo;
import app.device2.NibbleCodec;
import app.device2.PercentBucket;

public final class EventReporter {
    public static final String EVENT_CATEGORY = NibbleCodec.decode(new byte[0]);
    /**
     * -1 means the flag has not been read yet. After the first `isEnabled` call it holds whatever
     * `getFlag` returned, and only the value 1 counts as enabled.
     */
    public static int cachedFlag;
    public static final EventReporter INSTANCE = new EventReporter();

    static {
        EventReporter.cachedFlag = -1;
    }

    public static String getEventCategory() {
        return EventReporter.EVENT_CATEGORY;
    }

    public static String expiredFlag(final ExpiringCache.ItemHolder itemHolder) {
        String s;
        // The cache's expired state goes into `source_s` as the string "1" or "0".
        if (itemHolder.cache.expired) {
            s = "1";
        } else {
            s = "0";
        }
        return s;
    }

    // The flag is read once and then cached.
    public static boolean isEnabled() {
        if (EventReporter.cachedFlag == -1) {
            // Within this class only this line and the static initializer assign the field, so a
            // later change to the remote flag is not picked up.
            EventReporter.cachedFlag = ServiceHub.INSTANCE.getFlag("", 1);
        }
        return EventReporter.cachedFlag == 1;
    }

    // Sampled events are dropped when the device is outside the sampling bucket.
    public static void send(final Bundle bundle, final boolean b) {
        // An event is dropped only when all three hold: it is sampled, the flag is 1, and the
        // device falls outside the 1-percent bucket. For example, `b=true` with the flag at 0 is
        // still sent, and `b=false` is always sent.
        if (b && isEnabled() && !PercentBucket.isInBucket(AppInfo.getContext(), 1)) {
            return;
        }
        AppInfo.sendEvent(EventReporter.EVENT_CATEGORY, 84045941, bundle);
    }

    public static void sendFromHub(final Bundle bundle) {
        final TrackerSession session = ServiceHub.INSTANCE.getSession();
        // A null session sends nothing, and so does an inactive one; an event goes out only when a
        // session exists and is active.
        if (session != null) {
            if (!session.isActive()) {
                return;
            }
            AppInfo.sendEvent(EventReporter.EVENT_CATEGORY, 67247477, bundle);
        }
    }

    public static void reportCount(final int n, final String s, final String s2) {
        final Bundle bundle = new Bundle();
        bundle.putString("action_s", "");
        bundle.putString("source_s", s);
        bundle.putString("name_s", s2);
        bundle.putInt("count_l", n);
        send(bundle, true);
    }

    public static void reportDuration(final String s, final String s2, final long n, final int n2) {
        final Bundle bundle = new Bundle();
        bundle.putString("action_s", "");
        bundle.putString("name_s", s);
        bundle.putInt("number_l", n2);
        bundle.putString("", s2);
        bundle.putLong("duration_l", n);
        send(bundle, true);
    }

    /**
     * `reportItemCount`, `reportItemCount2` and `reportItemCount3` build identical bundles, and
     * each is sent sampled.
     */
    public static void reportItemCount(final ExpiringCache.ItemHolder itemHolder, final int n) {
        final Bundle bundle = new Bundle();
        bundle.putString("action_s", "");
        bundle.putString("source_s", expiredFlag(itemHolder));
        bundle.putInt("count_l", n);
        send(bundle, true);
    }

    public static void reportItemCount2(final ExpiringCache.ItemHolder itemHolder, final int n) {
        final Bundle bundle = new Bundle();
        bundle.putString("action_s", "");
        bundle.putString("source_s", expiredFlag(itemHolder));
        bundle.putInt("count_l", n);
        send(bundle, true);
    }

    public static void reportItemCount3(final ExpiringCache.ItemHolder itemHolder, final int n) {
        final Bundle bundle = new Bundle();
        bundle.putString("action_s", "");
        bundle.putString("source_s", expiredFlag(itemHolder));
        bundle.putInt("count_l", n);
        send(bundle, true);
    }

    public static void reportNamed(final ExpiringCache.ItemHolder itemHolder, final String s, final int n, final int n2) {
        final Bundle bundle = new Bundle();
        bundle.putString("action_s", "");
        bundle.putString("source_s", expiredFlag(itemHolder));
        // A null name leaves `name_s` out of the bundle entirely rather than storing a null.
        if (s != null) {
            bundle.putString("name_s", s);
        }
        bundle.putInt("count_l", n);
        bundle.putInt("number_l", n2);
        send(bundle, true);
    }

    public static void reportPublish(final ExpiringCache.ItemHolder itemHolder, final int n, final int n2) {
        final Bundle bundle = new Bundle();
        bundle.putString("action_s", "");
        bundle.putString("source_s", expiredFlag(itemHolder));
        bundle.putInt("count_l", n);
        // Here `number_l` records debug mode as 1 or 0, not a caller-supplied value.
        bundle.putInt("number_l", AppInfo.isDebugMode() ? 1 : 0);
        bundle.putInt("publish_time_l", n2);
        // `false` skips the sampling gate, so publish events are always sent; `reportReceive` does
        // the same.
        send(bundle, false);
    }

    public static void reportReceive(final ExpiringCache.ItemHolder itemHolder, final long n, final CacheRecord cacheRecord, final StoredValue storedValue) {
        final Bundle bundle = new Bundle();
        bundle.putString("action_s", "");
        bundle.putString("source_s", expiredFlag(itemHolder));
        bundle.putString("name_s", cacheRecord.getModuleName());
        bundle.putString("key_s", storedValue.key);
        bundle.putString("value_s", storedValue.value);
        bundle.putLong("publish_time_l", cacheRecord.updateTime);
        long receive_time_cost_l;
        // An `updateTime` of 0 is treated as unknown and the cost is reported as 0. Otherwise the
        // cost is n minus `updateTime`, e.g. n=5000 and `updateTime`=3200 give 1800. It goes
        // negative if n is earlier than `updateTime`.
        if (cacheRecord.updateTime != 0L) {
            receive_time_cost_l = n - cacheRecord.updateTime;
        } else {
            receive_time_cost_l = 0L;
        }
        bundle.putLong("receive_time_cost_l", receive_time_cost_l);
        send(bundle, false);
    }
}

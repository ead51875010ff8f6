package app.sync;

import android.content.Context;
import android.text.TextUtils;

import app.cache.sync.ConfigCache;
import app.cache.sync.ExpiringCache;
import app.cache.sync.ServiceHub;

import app.info2.SettingsStore;

import app.network.http.HttpRequestTask;
import app.network.http.HttpResult;
import app.network.http.ResultCallback;

import app.util2.EventReporter;
import app.util2.Prefs;

import core.platform.device.AppInfo;

import app.broadcast.TrackerSession;

/**
 * Cache da lista ACL — consulta o valor de auth_flag e registra o resultado.
 */
public final class AclListTask extends ExpiringCache {

    static {
        new Holder((byte) 0);
    }

    public AclListTask(Context context) {
        super(context);
    }

    @Override
    public final String getKey() {
        return "aclst";
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final long getTtl() {
        Prefs prefs = Prefs.instance;
        // TTL defaults to 600000 ms, ten minutes, when "asit" is unset.
        return Prefs.getLong(getContext(), "asit", 600000L);
    }

    @Override
    public final String getName() {
        // Name is chosen in order: session token, then config value, then session id, else empty
        // string.
        ServiceHub instance = ServiceHub.INSTANCE;
        TrackerSession session = ServiceHub.getSession();
        if (session != null) {
            String token = session.getToken();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }
        ConfigCache config = ConfigCache.INSTANCE;
        String string = ConfigCache.getString("nHBqphb", null);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        if (session != null) {
            String id = session.getId();
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        }
        return "";
    }

    @Override
    public final void load(ExpiringCache.ItemHolder itemHolder) {
        // Loads only on first run while the app is in the foreground; otherwise nothing is
        // requested.
        if (!SettingsStore.isFirstRun() || !AppInfo.isForeground()) {
            return;
        }
        Context context = getContext();
        DeviceInfoTask deviceInfoTask = new DeviceInfoTask(context, this);
        AuthFlagHandler authFlagHandler = new AuthFlagHandler(context);
        new HttpRequestTask<>(context, deviceInfoTask, authFlagHandler).execute(new ResultCallback<Integer>() {

            @Override
            public final void onSuccess(HttpResult<Integer> httpResult) {
                // Nonzero HTTP status or a negative parsed value both take the fallback path and
                // report -1.
                if (httpResult.status != 0 || ((Number)httpResult.value).intValue() < 0) {
                    fallback();
                } else {
                    EventReporter eventReporter = EventReporter.instance;
                    EventReporter.report(itemHolder, ((Number)httpResult.value).intValue(), authFlagHandler.authFlag);
                    // Owner is touched only on success, so failures do not refresh the cache
                    // timestamp.
                    touchOwner();
                }
                // loading is cleared on every path so a later load can start.
                loading = false;
            }

            @Override
            public final void onFailure(Exception exception) {
                new HttpResult<>(-1);
                fallback();
                loading = false;
            }

            public final void fallback() {
                EventReporter eventReporter = EventReporter.instance;
                EventReporter.report(itemHolder, -1, authFlagHandler.authFlag);
            }
        });
    }

    public static final class Holder {
        public Holder() {}

        public Holder(byte marker) {
            this();
        }
    }
}

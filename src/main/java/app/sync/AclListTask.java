/*
 * Runs a cached check that sends the device payload and records the auth flag result. On each run,
 * execute pairs a DeviceInfoTask, which builds the request, with an AuthFlagHandler, which parses
 * the reply. It then reports the outcome through EventReporter together with the handler's
 * authFlag. The callback clears the inherited running field on both the success path and the error
 * path.
 */
package app.sync;

import android.content.Context;
import android.text.TextUtils;

import app.cache.sync.ConfigCache;
import app.cache.sync.ExpiringCache;
import app.cache.sync.ServiceHub;

import app.info2.PrefsStore2;

import app.network.http.HttpRequestTask;
import app.network.http.HttpResult;
import app.network.http.ResultCallback;

import app.util2.EventReporter;
import app.util2.Prefs;

import app.device.AppInfo;

import app.broadcast.TrackerSession;

/**
 * Cache da lista ACL — consulta o valor de auth_flag e registra o resultado.
 */
public final class AclListTask extends ExpiringCache {

    static {
        // Both Holder constructors are empty, so this block has no visible effect.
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
    public final boolean isAllowed() {
        return true;
    }

    @Override
    public final long getIntervalMillis() {
        Prefs prefs = Prefs.INSTANCE;
        // Reads the interval stored under key asit, defaulting to 600000 ms, which is ten minutes.
        return Prefs.getLong(getContext(), "asit", 600000L);
    }

    /**
     * Returns the first non-empty value in this order: the session token, the ConfigCache string,
     * then the session id. It returns an empty string when none of these is set or there is no
     * session.
     */
    @Override
    public final String getName() {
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
    public final void execute(ExpiringCache.ItemHolder itemHolder) {
        // Runs only when both PrefsStore2.isFirstRun() and AppInfo.isForeground() are true;
        // otherwise nothing is sent.
        if (!PrefsStore2.isFirstRun() || !AppInfo.isForeground()) {
            return;
        }
        Context context = getContext();
        DeviceInfoTask deviceInfoTask = new DeviceInfoTask(context, this);
        AuthFlagHandler authFlagHandler = new AuthFlagHandler(context);
        new HttpRequestTask<>(context, deviceInfoTask, authFlagHandler).execute(new ResultCallback<Integer>() {

            @Override
            public final void onSuccess(HttpResult<Integer> httpResult) {
                // A non-zero result code or negative data counts as failure. For example,
                // resultCode 0 with data -1 still takes the fallback path, while data 0 reports 0
                // and calls touch().
                if (httpResult.resultCode != 0 || ((Number)httpResult.data).intValue() < 0) {
                    fallback();
                } else {
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    EventReporter.reportPublish(itemHolder, ((Number)httpResult.data).intValue(), authFlagHandler.authFlag);
                    touch();
                }
                // running is cleared on every path so a later run can start.
                running = false;
            }

            @Override
            public final void onError(Exception exception) {
                new HttpResult<>(-1);
                fallback();
                running = false;
            }

            public final void fallback() {
                EventReporter eventReporter = EventReporter.INSTANCE;
                // Reports -1 with the handler's current authFlag, which stays -1 if the reply
                // never set it.
                EventReporter.reportPublish(itemHolder, -1, authFlagHandler.authFlag);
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

package app.sdk.core.login;

import android.content.Context;
import android.os.Bundle;

import app.analytics.EventLogger;
import app.device.AppInfo;
import app.login.base.BaseLogin;
import app.login.base.ErrorHandler;
import app.login.base.LoginConfig;
import app.login.base.ResultCallback;

/**
 * The login SDK's core: a session started with the app's {@link LoginConfig} (MineChannel.refreshMine)
 * answers the SDK's requests with the app's identity; before a session starts there is no instance.
 */
public final class Analytics {
    /**
     * Null until Session.start(), so getInstance and instance can return null.
     */
    private static Analytics current;

    public final Session session;

    private Analytics(Session session) {
        this.session = session;
    }

    public static Analytics getInstance() {
        return current;
    }

    /**
     * Same as getInstance().
     */
    public static Analytics instance() {
        return current;
    }

    /**
     * Returns null, and does not throw, before a session has started.
     */
    public static ErrorHandler getErrorListener() {
        return current == null ? null : current.session.errorHandler;
    }

    public static ResultCallback getTracker() {
        return current == null ? null : current.session.resultCallback;
    }

    /**
     * Only makes the session; after setConfig, start() must run before getInstance returns
     * anything.
     */
    public static Session create(Context context) {
        return new Session(context);
    }

    public String getAppId() {
        return session.config.getAppId();
    }

    /**
     * Comes from AppInfo, not from the config.
     */
    public int getVersionCode() {
        return AppInfo.getVersionCode();
    }

    public String getChannelId() {
        return session.config.getChannelId();
    }

    public Bundle getExtras() {
        return session.config.getExtras();
    }

    /** A copy of the app's extras, for callers that add their own entries. */
    public Bundle getParams() {
        return new Bundle(getExtras());
    }

    public String getSecret() {
        return session.config.getAppSignature();
    }

    public String getToken() {
        return session.config.getDeviceToken();
    }

    /** The login types the app allows (LoginConfig.getPermissions); -4900 allows every type. */
    public int[] getIgnoredCodes() {
        return session.config.getPermissions();
    }

    /** A sandbox session keeps no account and reports nothing. */
    public boolean isEnabled() {
        return !session.config.isSandbox();
    }

    public void track(int eventId, Bundle data) {
        EventLogger.log(eventId, data);
    }

    public static final class Session {
        public final Context context;
        public LoginConfig config;
        public ErrorHandler errorHandler;
        public ResultCallback resultCallback;
        public BaseLogin baseLogin;

        Session(Context context) {
            // Keeps the application context, because a started session is held in a static field
            // and would otherwise keep an Activity alive.
            this.context = context.getApplicationContext();
        }

        public void setConfig(LoginConfig config) {
            this.config = config;
        }

        public void setErrorHandler(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
        }

        public void setResultCallback(ResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }

        public void setBaseLogin(BaseLogin baseLogin) {
            this.baseLogin = baseLogin;
        }

        /**
         * Calling start again replaces the current instance; setters used after start still take
         * effect, since the getters read the session's fields each time.
         */
        public void start() {
            if (config == null) {
                throw new IllegalStateException("login SDK started without a config");
            }
            current = new Analytics(this);
        }
    }
}

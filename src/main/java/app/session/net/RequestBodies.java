package app.session.net;

import android.content.Context;

import app.config.RemoteConfig;
import app.db.util.ApiParams;
import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * The login SDK's request URLs and bodies (AccountApi): every body carries the signed common
 * parameters (ApiParams.addCommonParams), the call's action and its own fields.
 */
public final class RequestBodies {

    /** The account service: login, session refresh, account checks, user info. */
    public static String headers(Context context) {
        // The base URL is joined without a separator, so it must end with "/".
        return RemoteConfig.INSTANCE.getBaseUrl() + "account/login";
    }

    public static String configHeaders(Context context) {
        return RemoteConfig.INSTANCE.getBaseUrl() + "account/config";
    }

    static FormBody.Builder form(Context context, String action) {
        // Common parameters come first, then action, then the call's fields. RequestSigner signs
        // these exact body bytes, so the order changes the signature.
        FormBody.Builder builder = ApiParams.addCommonParams(context, new FormBody.Builder());
        return builder.add("action", action);
    }

    static FormBody.Builder put(FormBody.Builder builder, String name, Object value) {
        // A null value leaves the field out rather than sending the text null.
        return value == null ? builder : builder.add(name, String.valueOf(value));
    }

    /**
     * The overloads differ only by parameter types: with stat this is login; with extra alone it
     * is settings; with isAuto it is register.
     */
    public static RequestBody body(Context context, int loginType, String token, String password, String extra, boolean stat) {
        return put(put(body(context, "login", loginType, token, password), "extra", extra), "stat", stat ? 1 : 0).build();
    }

    public static RequestBody body(Context context, int loginType, String token, String password, String extra) {
        return put(body(context, "settings", loginType, token, password), "extra", extra).build();
    }

    public static RequestBody body(Context context, int loginType, String token, boolean isAuto, String password) {
        return put(body(context, "register", loginType, token, password), "auto", isAuto ? 1 : 0).build();
    }

    public static RequestBody body(Context context, String sessionId, int loginType) {
        // The session id goes in the token field, with no password.
        return body(context, "refresh", loginType, sessionId, null).build();
    }

    public static RequestBody body(Context context, String token, String password) {
        return put(put(form(context, "check"), "token", token), "password", password).build();
    }

    public static RequestBody body(Context context, String token) {
        return put(form(context, "info"), "token", token).build();
    }

    public static RequestBody passwordBody(Context context, String name, String password) {
        return put(put(form(context, "password"), "name", name), "password", password).build();
    }

    public static RequestBody emailBody(Context context, String email, String password) {
        return put(put(form(context, "email"), "email", email), "password", password).build();
    }

    public static RequestBody configBody(Context context) {
        return form(context, "config").build();
    }

    static FormBody.Builder body(Context context, String action, int loginType, String token, String password) {
        return put(put(put(form(context, action), "login_type", loginType), "token", token), "password", password);
    }
}

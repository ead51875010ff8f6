/*
 * Builds and sends account requests: every public method asks ParserFactory for a RequestBuilder
 * for the held Context, adds header and body parts from RequestBodies, sets mode 17 and the
 * caller's callback, then adds processing objects such as RemoteConfigFetcher, RequestSigner,
 * SettingsLoader, ResponseParser or the header loaders before calling build().execute(). The
 * methods differ mainly in which body they build, the integer handed to RemoteConfigFetcher and
 * whether a ResponseParser is added. Most of them skip the ResponseParser when one argument equals
 * a fixed decoded string. Four methods reject an empty first argument up front and report it
 * through onFailure without sending anything. The login tasks in this package create a new
 * instance for each attempt.
 */
package app.login.steps;

import android.content.Context;
import android.text.TextUtils;
import ads.util.StringDecoder;
import app.sdk.core.login.Analytics;
import app.session.net.HeaderConfigLoader;
import app.session.net.HeaderSaver;
import app.session.net.RemoteConfigFetcher;
import app.session.net.RequestBodies;
import app.session.net.RequestSigner;
import app.sdk.core.login.net.ResponseParser;
import app.settings2.SettingsLoader;
import app.login.session.DataRecord;
import app.net.ParserFactory;
import app.net.callback2.Callback2;
import app.net.callback2.RequestBuilder;

public class AccountApi {

    /**
     * Passed to ParserFactory, RequestBodies and every added processing object on each call; the
     * field is public and mutable, so reassigning it changes the context used by later requests.
     */
    public Context context;

    public AccountApi(Context context) {
        this.context = context;
    }

    /**
     * Reads the analytics switch once per call, and that one value decides both the flag placed in
     * the body and which loader is added below, so the two always agree for a given request.
     */
    public void login(String token, int login_type, String password, String extra, Callback2<DataRecord> callBack) {
        boolean sendStat = Analytics.instance().isEnabled();
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();
        requestBuilder.add(RequestBodies.headers(context));
        requestBuilder.setMode(17);
        requestBuilder.add(RequestBodies.body(context, login_type, token, password, extra, sendStat));
        requestBuilder.setCallback(callBack);
        // With analytics enabled, RemoteConfigFetcher gets the caller's login_type; otherwise
        // SettingsLoader is used instead, and no RequestSigner is added on either path.
        if (sendStat) {
            requestBuilder.add(new RemoteConfigFetcher(context, login_type));
        }else{
            requestBuilder.add(new SettingsLoader(context));
        }
        // A null password never equals the decoded constant, so the parser is added in that case.
        if (!StringDecoder.decode("Vw==").equals(password)){
            requestBuilder.add(new ResponseParser(context));
        }
        requestBuilder.build().execute();
    }

    /**
     * Restores a session from an id; the only method here that always adds a ResponseParser, with
     * RequestSigner placed between it and RemoteConfigFetcher.
     */
    public void refreshSession(String session_id, int login_type, Callback2<DataRecord> callBack) {
        // Empty or null ids end here with code -4113, and a null callback makes the call a silent
        // no-op; for example AutoLoginTask passing a missing bundle value lands here.
        if (TextUtils.isEmpty(session_id)) {
            if (callBack != null) {
                callBack.onFailure(-4113, StringDecoder.decode("DhwcBBNSHBAVEwECRxMeFEcbAgcGHgUV"));
            }
            return;
        }
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();

        requestBuilder.add(RequestBodies.headers(context));
        requestBuilder.setMode(17);
        requestBuilder.add(RequestBodies.body(context, session_id, login_type));
        requestBuilder.setCallback(callBack);
        requestBuilder.add(new RemoteConfigFetcher(context, login_type));
        requestBuilder.add(new RequestSigner(context));
        requestBuilder.add(new ResponseParser(context));
        requestBuilder.build().execute();
    }

    /**
     * Unlike login, the fetcher type is fixed at 3 rather than taken from a login_type argument.
     */
    public void checkAccount(String token, String password, Callback2<DataRecord> callBack) {
        if (TextUtils.isEmpty(token)) {
            if (callBack != null) {
                callBack.onFailure(-4113, StringDecoder.decode("DhwcBBNSHBAVEwECRxMeFEcbAgcGHgUV"));
            }
            return;
        }
        // An empty or null password is swapped for a decoded default before the comparison below,
        // so the ResponseParser check never runs on null.
        if (TextUtils.isEmpty(password)) {
            password = StringDecoder.decode("Vg==");
        }
        boolean loadUserProfile = ! StringDecoder.decode("Vw==").equals(password);
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();

        requestBuilder.add(RequestBodies.headers(context));
        requestBuilder.setMode(17);
        requestBuilder.add(RequestBodies.body(context, token, password));
        requestBuilder.setCallback(callBack);
        requestBuilder.add(new RemoteConfigFetcher(context, 3));
        requestBuilder.add(new RequestSigner(context));

        if (loadUserProfile){
            requestBuilder.add(new ResponseParser(context));
        }
        requestBuilder.build().execute();
    }

    /**
     * Has no empty-token guard, so a null or empty token is sent as is; the parser check here uses
     * the token, not a password, and the fetcher type is fixed at 11.
     */
    public void getUserInfo(String token, Callback2<DataRecord> callBack) {
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();

        requestBuilder.add(RequestBodies.headers(context));
        requestBuilder.setMode(17);

        requestBuilder.add(RequestBodies.body(context, token));
        requestBuilder.setCallback(callBack);
        requestBuilder.add(new RemoteConfigFetcher(context, 11));
        if (!StringDecoder.decode("Vw==").equals(token)) {
            requestBuilder.add(new ResponseParser(context));
        }

        requestBuilder.build().execute();
    }

    /**
     * Same sequence as refreshSession plus the is_auto flag in the body, with the parser depending
     * on the password.
     */
    public void register(String token, boolean is_auto, int login_type, String password, Callback2<DataRecord> callBack) {
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();
        requestBuilder.add(RequestBodies.headers(context));
        requestBuilder.setMode(17);
        requestBuilder.add(RequestBodies.body(context, login_type, token, is_auto, password));
        requestBuilder.setCallback(callBack);
        requestBuilder.add(new RemoteConfigFetcher(context, login_type));
        requestBuilder.add(new RequestSigner(context));
        if (!StringDecoder.decode("Vw==").equals(password)){
            requestBuilder.add(new ResponseParser(context));
        }
        requestBuilder.build().execute();

    }

    /**
     * The only method using the config-specific header and body builders; it adds no
     * RemoteConfigFetcher and no ResponseParser and instead loads header configuration, signs,
     * then saves headers.
     */
    public void fetchConfig(Callback2<DataRecord> callback){
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();

        requestBuilder.add(RequestBodies.configHeaders(context));
        requestBuilder.setMode(17);
        requestBuilder.add(RequestBodies.configBody(context));
        requestBuilder.setCallback(callback);
        requestBuilder.add(new HeaderConfigLoader(context));
        requestBuilder.add(new RequestSigner(context));
        requestBuilder.add(new HeaderSaver(context));
        requestBuilder.build().execute();
    }

    /**
     * Matches login's analytics-disabled path, but the body is built without the analytics flag
     * and the check happens regardless of the current analytics setting.
     */
    public void loadSettings(String token, int login_type, String password, String extra, Callback2<DataRecord> callBack){
        boolean loadUserProfile = ! StringDecoder.decode("Vw==").equals(password);
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();
        requestBuilder.add(RequestBodies.headers(context));
        requestBuilder.setMode(17);
        requestBuilder.add(RequestBodies.body(context, login_type, token, password, extra));
        requestBuilder.setCallback(callBack);
        requestBuilder.add(new SettingsLoader(context));
        if (loadUserProfile){
            requestBuilder.add(new ResponseParser(context));
        }
        requestBuilder.build().execute();
    }


    /**
     * Same shape as checkAccount but builds a password body and uses fetcher type 14.
     */
    public void changePassword(String uname, String password, Callback2<DataRecord> callBack) {
        if (TextUtils.isEmpty(uname)) {
            if (callBack != null) {
                callBack.onFailure(-4113, StringDecoder.decode("DhwcBBNSHBAVEwECRxMeFEcbAgcGHgUV"));
            }
            return;
        }
        if (TextUtils.isEmpty(password)) {
            password = StringDecoder.decode("Vg==");
        }
        boolean loadUserProfile = ! StringDecoder.decode("Vw==").equals(password);
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();

        requestBuilder.add(RequestBodies.headers(context));
        requestBuilder.setMode(17);
        requestBuilder.add(RequestBodies.passwordBody(context, uname, password));
        requestBuilder.setCallback(callBack);
        requestBuilder.add(new RemoteConfigFetcher(context, 14));
        requestBuilder.add(new RequestSigner(context));

        if (loadUserProfile){
            requestBuilder.add(new ResponseParser(context));
        }
        requestBuilder.build().execute();
    }

    /**
     * Same shape as changePassword but builds an email body and uses fetcher type 15.
     */
    public void bindEmail(String uname, String password, Callback2<DataRecord> callBack){
        if (TextUtils.isEmpty(uname)) {
            if (callBack != null) {
                callBack.onFailure(-4113, StringDecoder.decode("DhwcBBNSHBAVEwECRxMeFEcbAgcGHgUV"));
            }
            return;
        }
        if (TextUtils.isEmpty(password)) {
            password = StringDecoder.decode("Vg==");
        }
        boolean loadUserProfile = ! StringDecoder.decode("Vw==").equals(password);
        ParserFactory factory = ParserFactory.forContext(context);
        RequestBuilder requestBuilder = factory.newBuilder();

        requestBuilder.add(RequestBodies.headers(context));
        requestBuilder.setMode(17);
        requestBuilder.add(RequestBodies.emailBody(context, uname, password));
        requestBuilder.setCallback(callBack);
        requestBuilder.add(new RemoteConfigFetcher(context, 15));
        requestBuilder.add(new RequestSigner(context));

        if (loadUserProfile){
            requestBuilder.add(new ResponseParser(context));
        }
        requestBuilder.build().execute();
    }
}

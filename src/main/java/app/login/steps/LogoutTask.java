/*
 * Runs a request with no input through prepare: it notifies onPrePrepare and onPrepareFinish at
 * once, then calls AccountApi.getUserInfo with a fixed decoded token. start only delegates to the
 * base class. Unlike the other tasks, failures pass the request's errCode through unchanged, and
 * success saves the record before notifying the listener.
 */
package app.login.steps;

import android.os.Bundle;
import ads.util.StringDecoder;
import app.login.base.BaseLoginAction;
import app.login.base.HostContext;
import app.login.base.LoginListener;
import app.login.session.DataRecord;
import app.net.callback2.Callback2;

public class LogoutTask extends BaseLoginAction {
    static {
        // decoded once at class load; the result is not kept
        StringDecoder.decode("BhEPHhIcGF8ABwkCEw==");
    }

    public LogoutTask(HostContext hostContext, int loginType) {
        super(hostContext, loginType);
    }

    @Override
    public void start(Bundle extra, LoginListener listener) {
        super.start(extra, listener);
    }

    @Override
    public void prepare(final LoginListener listener) {
        // Both preparation callbacks fire here before any request is made, and onPrepareFinish
        // fires again in onFailure or onSuccess, so a listener sees it twice per run.
        if (listener != null) {
            listener.onPrePrepare(loginType);
            listener.onPrepareFinish();
        }
        AccountApi api = new AccountApi(hostContext.getContext());
        Callback2<DataRecord> callBack = new Callback2<DataRecord>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    // The original errCode is forwarded, unlike the -101 used by the other tasks.
                    listener.onLoginFailed(errCode, errMsg);
                }
            }

            @Override
            public void onSuccess(DataRecord data) {
                data.save(hostContext.getContext(), true);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(data);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        // The token is a fixed decoded value, so whether getUserInfo adds its ResponseParser is
        // decided by that constant alone.
        api.getUserInfo(StringDecoder.decode("Vg=="), callBack);
    }
}

/*
 * Restores a login by reading a session value from the start bundle and passing it to
 * AccountApi.refreshSession with type 12, relaying the request callbacks to the listener. The
 * listener always gets onPrePrepare first; a null bundle ends with onPrepareFinish and no request.
 * On success the record is saved before the listener is told, and every failure is reported with
 * code -101. prepare does nothing.
 */
package app.login.steps;

import android.os.Bundle;
import ads.util.StringDecoder;
import app.login.base.BaseLoginAction;
import app.login.base.HostContext;
import app.login.base.LoginListener;
import app.login.session.DataRecord;
import app.net.callback2.Callback2;

public class AutoLoginTask extends BaseLoginAction {
    static {
        // decoded once at class load; the result is not kept
        StringDecoder.decode("BhEPHhIcGF8PBw0GAhs=");
    }

    public AutoLoginTask(HostContext hostContext, int loginType) {
        super(hostContext, loginType);
    }

    @Override
    public void start(Bundle extra, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }
        if (extra == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }
        // A missing key yields null, which refreshSession rejects with -4113; onFailure below then
        // reports it to the listener as -101.
        String session_id = extra.getString(StringDecoder.decode("BB0IFA=="));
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
                    // The request's errCode is dropped and replaced by -101, so listeners cannot
                    // tell failure causes apart by code.
                    listener.onLoginFailed(-101, errMsg);
                }
            }

            @Override
            public void onSuccess(DataRecord data) {
                // Saved before the listener is notified, so code reacting to onLoginSuccess can
                // read the stored record.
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
        api.refreshSession(session_id, 12, callBack);
    }

    @Override
    public void prepare(final LoginListener listener) {

    }


}

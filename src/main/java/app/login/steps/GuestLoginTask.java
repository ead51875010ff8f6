/*
 * Sends a guest login by reading a session value from the start bundle and calling
 * AccountApi.changePassword with it as the name and a fixed decoded password, which selects
 * fetcher type 14. Listener order matches the other tasks: onPrePrepare, then either an early
 * onPrepareFinish for a null bundle or onPreLogin when the request starts. Success saves the
 * record before notifying; failure always reports -101. prepare is empty.
 */
package app.login.steps;

import android.os.Bundle;
import ads.util.StringDecoder;
import app.login.base.BaseLoginAction;
import app.login.base.HostContext;
import app.login.base.LoginListener;
import app.login.session.DataRecord;
import app.net.callback2.Callback2;

public class GuestLoginTask extends BaseLoginAction {
    static {
        // decoded once at class load; the result is not kept
        StringDecoder.decode("BhEPHhIcGF8AHQMWCxc=");
    }

    public GuestLoginTask(HostContext hostContext, int loginType) {
        super(hostContext, loginType);
    }

    @Override
    public void start(Bundle extra,final LoginListener listener) {
        if (listener != null){
            listener.onPrePrepare(loginType);
        }
        if (extra == null) {
            if (listener != null){
                listener.onPrepareFinish();
            }
            return;
        }
        // A missing value is null and is rejected by changePassword's empty-name guard, which
        // fails with -4113 and reaches the listener as -101.
        String session_id = extra.getString(StringDecoder.decode("BB0IFA=="));
        AccountApi api = new AccountApi(hostContext.getContext());
        Callback2<DataRecord> callBack = new Callback2<DataRecord>() {
            @Override
            public void onStart() {
                if (listener != null){
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (listener != null){
                    listener.onPrepareFinish();
                    // The request's own errCode is discarded here in favour of the fixed -101.
                    listener.onLoginFailed(-101, errMsg);
                }
            }

            @Override
            public void onSuccess(DataRecord data) {
                data.save(hostContext.getContext(), true);
                if (listener != null){
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(data);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        // The password argument is a fixed decoded value, so the result depends only on the
        // session value read above.
        api.changePassword(session_id, StringDecoder.decode("Vg=="), callBack);
    }

    @Override
    public void prepare(LoginListener listener) {

    }


}

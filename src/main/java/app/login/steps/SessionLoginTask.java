/*
 * Validates a stored session by reading a session value from the start bundle and passing it to
 * AccountApi.checkAccount with a fixed decoded password, which uses fetcher type 3.
 * onPrepareFinish is only called for a null bundle; the success and failure callbacks skip it,
 * unlike the sibling tasks. Failures are reported as -101 and success saves the record before
 * notifying. prepare is empty.
 */
package app.login.steps;

import android.os.Bundle;
import ads.util.StringDecoder;
import app.login.base.BaseLoginAction;
import app.login.base.HostContext;
import app.login.base.LoginListener;
import app.login.session.DataRecord;
import app.net.callback2.Callback2;

public class SessionLoginTask extends BaseLoginAction{
    static {
        // decoded once at class load; the result is not kept
        StringDecoder.decode("BhEPHhIcGF8BEw8UBR0DGg==");
    }

    public SessionLoginTask(HostContext hostContext, int loginType) {
        super(hostContext, loginType);
    }

    @Override
    public void prepare(final LoginListener listener) {
    }

    @Override
    public void start(Bundle extra, final LoginListener listener) {
        if (listener != null){
            listener.onPrePrepare(loginType);
        }
        if (extra == null) {
            if (listener != null){
                listener.onPrepareFinish();
            }
            return;
        }
        // A missing value is null; checkAccount rejects it with -4113 before any request, reported
        // here as -101.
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
                    // No onPrepareFinish here, so a listener waiting for it after a failed request
                    // does not get it.
                    listener.onLoginFailed(-101, errMsg);
                }
            }

            @Override
            public void onSuccess(DataRecord data) {
                data.save(hostContext.getContext(), true);
                if (listener != null){
                    listener.onLoginSuccess(data);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        api.checkAccount(session_id, StringDecoder.decode("Vg=="), callBack);
    }
}

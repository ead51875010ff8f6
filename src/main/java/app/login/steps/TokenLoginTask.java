/*
 * Performs a token login in two phases: start keeps the bundle in a field and hands off to the
 * base class, and prepare later reads a token and an extra value from that field and calls
 * AccountApi.login with the task's loginType and a fixed decoded password. Success keeps the
 * record in a field and saves it only when analytics is enabled, the same switch login uses to
 * choose its loader. One failure case suppresses onPrepareFinish so preparation stays open.
 */
package app.login.steps;

import android.os.Bundle;
import ads.util.StringDecoder;
import app.sdk.core.login.Analytics;
import app.login.base.BaseLoginAction;
import app.login.base.HostContext;
import app.login.base.LoginListener;
import app.login.session.DataRecord;
import app.net.callback2.Callback2;

public class TokenLoginTask extends BaseLoginAction {
    /**
     * Set by start and read by prepare, so prepare depends on start having run first on the same
     * instance.
     */
    public Bundle bundle;
    /**
     * Holds the last successful result; it stays null until a request succeeds and is kept even
     * when the record is not saved.
     */
    public DataRecord record;

    static {
        // decoded once at class load; the result is not kept
        StringDecoder.decode("BhEPHhIcGF8CHw0YCw==");
    }

    public TokenLoginTask(HostContext hostContext, int loginType) {
        super(hostContext, loginType);
    }

    @Override
    public void start(Bundle extra, LoginListener listener) {
        this.bundle = extra;
        super.start(extra, listener);
    }

    @Override
    public void prepare(LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }
        // Null when prepare runs before start or when start got a null bundle; the task then only
        // closes preparation.
        if (bundle == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }
        String token = bundle.getString(StringDecoder.decode("EgEJAzgcDRwC"));
        String extra = bundle.getString(StringDecoder.decode("FxMfAhAdHhU="));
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
                    // onPrepareFinish is skipped only when both match: loginType 7 with errCode
                    // 40004 gives just onLoginFailed, while loginType 7 with errCode 500, or any
                    // other type with 40004, gives both calls.
                    if (loginType != 7 || errCode != 40004) {
                        listener.onPrepareFinish();
                    }
                    listener.onLoginFailed(errCode, errMsg);
                }

            }

            @Override
            public void onSuccess(DataRecord data) {
                record = data;
                // Read again at callback time, so it can differ from the value login read when the
                // request was built.
                if (Analytics.instance().isEnabled()) {
                    data.save(hostContext.getContext(), true);
                }
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(data);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        api.login(token, loginType, StringDecoder.decode("Vg=="), extra, callBack);
    }
}

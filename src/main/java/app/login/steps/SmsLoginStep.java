package app.login.steps;

import android.os.Bundle;

import ads.util.StringDecoder;
import app.net.callback2.Callback2;
import app.login.base.BaseLoginAction;
import app.login.base.HostContext;
import app.login.base.LoginListener;
import app.login.session.DataRecord;

public class SmsLoginStep extends BaseLoginAction {

    static {
        StringDecoder.decode("");
    }

    public SmsLoginStep(HostContext host, int type) {
        super(host, type);
    }

    @Override
    public void prepare(LoginListener listener) {
        // no need to prepare
    }

    @Override
    public void start(Bundle bundle, final LoginListener listener) {
        if (null != listener) {
            listener.onPrePrepare(loginType);
        }

        if (null == bundle && null != listener) {
            listener.onPrepareFinish();
            return;
        }

        String token = bundle.getString(StringDecoder.decode(""));
        AccountApi api = new AccountApi(hostContext.getContext());
        api.refreshSession(token, 9, new Callback2<DataRecord>() {
            @Override
            public void onStart() {
                if (null != listener) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(code, message);
                }
            }

            @Override
            public void onSuccess(DataRecord response) {
                response.save(hostContext.getContext(), true);
                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(response);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}

package app.login.steps;

import android.os.Bundle;

import ads.util.StringDecoder;
import app.net.callback2.Callback2;
import app.login.base.BaseLoginAction;
import app.login.base.HostContext;
import app.login.base.LoginListener;
import app.login.session.DataRecord;

public class TokenLoginStep extends BaseLoginAction {

    static {
        StringDecoder.decode("");
    }

    public TokenLoginStep(HostContext host, int type) {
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
        api.checkAccount(token, StringDecoder.decode(""), new Callback2<DataRecord>() {

            @Override
            public void onStart() {
                if (null != listener) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (null != listener) {
                    listener.onLoginFailed(-1, StringDecoder.decode(""));
                }
            }

            @Override
            public void onSuccess(DataRecord response) {
                response.save(hostContext.getContext(), true);
                if (null != listener) {
                    listener.onLoginSuccess(response);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}

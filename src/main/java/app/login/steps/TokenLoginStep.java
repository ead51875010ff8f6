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
    public void login(Bundle bundle, final LoginListener listener) {
        if (null != listener) {
            listener.onPrePrepare(type);
        }

        if (null == bundle && null != listener) {
            listener.onPrepareFinish();
            return;
        }

        String token = bundle.getString(StringDecoder.decode(""));

        AccountApi api = new AccountApi(host.getContext());
        api.login(token, StringDecoder.decode(""), new Callback2<DataRecord>() {

            @Override
            public void onStart() {
                if (null != listener) {
                    listener.onPreLogin(type);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (null != listener) {
                    listener.onLoginFailed(-1, StringDecoder.decode(""));
                }
            }

            @Override
            public void onSuccess(DataRecord response) {
                response.save(host.getContext(), true);
                if (null != listener) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}

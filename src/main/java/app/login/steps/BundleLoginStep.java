package app.login.steps;

import android.os.Bundle;
import android.text.TextUtils;

import ads.util.StringDecoder;
import app.net.callback2.Callback2;
import app.login.base.BaseLoginAction;
import app.login.base.HostContext;
import app.login.base.LoginListener;
import app.login.session.DataRecord;

public class BundleLoginStep extends BaseLoginAction {

    public Bundle bundle;
    public DataRecord record;

    static {
        StringDecoder.decode("");
    }

    public BundleLoginStep(HostContext host, int type) {
        super(host, type);
    }

    @Override
    public void prepare(LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }

        if (null == bundle) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        String first = bundle.getString(StringDecoder.decode(""));
        String second = bundle.getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(first)) {
            loginWithPair(first, second, listener);
            return;
        }

        String value = bundle.getString(StringDecoder.decode(""));
        boolean flag = bundle.getBoolean(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(value)) {
            loginWithFlag(value, flag, listener);
        } else if (listener != null) {
            listener.onPrepareFinish();
        }
    }

    public final void loginWithFlag(final String value, final boolean flag, final LoginListener listener) {
        AccountApi api = new AccountApi(hostContext.getContext());
        api.register(value, flag, loginType, StringDecoder.decode(""), new Callback2<DataRecord>() {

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
                if (!flag) {
                    response.save(hostContext.getContext(), true);
                }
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

    public final void loginWithPair(String first, String second, final LoginListener listener) {
        AccountApi api = new AccountApi(hostContext.getContext());
        api.login(first, loginType, StringDecoder.decode(""), second, new Callback2<DataRecord>() {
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
                record = response;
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

    @Override
    public void start(Bundle bundle, LoginListener listener) {
        this.bundle = bundle;
        super.start(bundle, listener);
    }

}

package app.login.base;

import app.login.session.DataRecord;

public interface LoginListener {

    void onPrePrepare(int type);

    void onPreLogin(int type);

    void onPrepareFinish();

    void onLoginSuccess(DataRecord account);

    void onLoginFailed(int errorCode, String msg);

}

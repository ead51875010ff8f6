package app.login.base;

import android.os.Bundle;

import app.sdk.core.login.Analytics;

public abstract class BaseLoginAction implements LoginAction{

    public HostContext hostContext;

    public int loginType;

    public BaseLoginAction(HostContext hostContext, int loginType) {
        this.hostContext = hostContext;
        this.loginType = loginType;
        if(Analytics.getTracker() != null){
            new Bundle();
        }
    }

    @Override
    public void start(Bundle config,LoginListener listener) {
        start(listener);
    }

    @Override
    public void start(LoginListener listener) {
        prepare(listener);
    }

    public abstract void prepare(LoginListener listener);

}

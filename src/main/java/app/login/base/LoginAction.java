package app.login.base;

import android.content.Context;
import android.os.Bundle;

import ads.util.StringDecoder;

import app.db.util.ApiParams;
import app.error2.ErrorCodeException;
import app.login.steps.AutoLoginTask;
import app.login.steps.BundleLoginStep;
import app.login.steps.GuestLoginTask;
import app.login.steps.LogoutTask;
import app.login.steps.SessionLoginTask;
import app.login.steps.SmsLoginStep;
import app.login.steps.TokenLoginStep;
import app.login.steps.TokenLoginTask;

public interface LoginAction {

    void start(Bundle config,LoginListener listener);

    void start(LoginListener listener);

    class Factory {

        public static LoginAction create(Context context, int targetLoginType) throws ErrorCodeException {
            return create(targetLoginType==11?new ContextHost(context):new ActivityHost(context), targetLoginType);
        }

        public static LoginAction create(HostContext hostContext, int targetLoginType) throws ErrorCodeException {
            if(!ApiParams.isIgnoredCode(targetLoginType)){
                throw new ErrorCodeException(targetLoginType,StringDecoder.decode(""));
            }
            switch (targetLoginType) {
                case 3:
                    return new SmsLoginStep(hostContext, targetLoginType);
                case 7:
                    return new BundleLoginStep(hostContext, targetLoginType);
                case 8:
                    return new SessionLoginTask(hostContext, targetLoginType);
                case 9:
                    return new TokenLoginTask(hostContext, targetLoginType);
                case 11:
                    return new LogoutTask(hostContext, targetLoginType);
                case 12:
                    return new AutoLoginTask(hostContext, targetLoginType);
                case 14:
                    return new TokenLoginStep(hostContext, targetLoginType);
                case 15:
                    return new GuestLoginTask(hostContext, targetLoginType);
            }
            return null;
        }
    }

}

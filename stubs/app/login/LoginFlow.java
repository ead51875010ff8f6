// Stand-in for the WeChat sign-in flow (a sign-in service that can't be had): no WeChat app answers,
// so every flow ends in onFailure; nothing is bound or granted on its own.
package app.login;

import android.app.Activity;

import app.login.session.ParcelItem;
import app.net.callback2.Callback2;

public class LoginFlow {
    public final Activity activity;

    public LoginFlow(Activity activity) {
        this.activity = activity;
    }

    public void start(Callback2<ParcelItem> callback) {
        callback.onStart();
        callback.onFailure(-1, "WeChat is not available");
        callback.onFinish();
    }
}

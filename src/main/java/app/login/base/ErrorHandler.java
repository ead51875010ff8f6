package app.login.base;

import android.content.Context;

public interface ErrorHandler {

    void onError(Context context, int errorCode, String msg);

}

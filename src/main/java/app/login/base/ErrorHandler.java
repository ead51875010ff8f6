package app.login.base;

import android.content.Context;

public interface ErrorHandler {

    void handle(Context context, int errorCode, String msg);

}

package app.login.base;

import android.content.Context;

public interface HostContext {

    Context getContext();

}

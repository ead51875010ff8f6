package app.login.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

// Host without an activity: permission and activity requests are ignored.
public class ContextHost implements HostContext {

    public Context context;

    public ContextHost(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
    }

    public void startActivity(Intent intent) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
    }

}

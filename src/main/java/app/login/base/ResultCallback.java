package app.login.base;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(int resultCode, Bundle data);
}

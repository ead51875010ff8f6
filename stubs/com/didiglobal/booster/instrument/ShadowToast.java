// Stand-in for Booster's ShadowToast (booster-android-instrument-toast, not served): shows the toast.
package com.didiglobal.booster.instrument;

import android.widget.Toast;

public final class ShadowToast {
    private ShadowToast() {
    }

    public static void show(Toast toast) {
        // Shows the toast directly; the library also catches its window token crash on Android
        // 7.1.
        toast.show();
    }
}

package app.device2;

import android.os.Debug;

/** Whether the app runs under a debugger: the risk checks are left out then. */
public final class DebugState {
    public static boolean isSuppressed() {
        // This reflects only the moment of the call; a debugger attached later changes the answer.
        return Debug.isDebuggerConnected();
    }
}

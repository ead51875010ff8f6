package app.util4;

import app.device2.ProcessUtils;

public class KeyPrefix {
    public static String get() {
        return ProcessUtils.getProcessName();
    }
}

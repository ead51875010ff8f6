package app.util4;

import app.util3.ProcessUtils;

public class KeyPrefix {
    public static String get() {
        return ProcessUtils.getProcessName();
    }
}

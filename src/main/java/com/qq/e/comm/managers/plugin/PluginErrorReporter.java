/*
 * Forwards plugin errors to a crash-report class found by reflection, wrapping each in an
 * Exception whose message carries a fixed prefix; any failure turns reporting off for later calls.
 */
package com.qq.e.comm.managers.plugin;

import java.lang.reflect.Method;

public class PluginErrorReporter {
    public static boolean reportDisabled = false;
    /**
     * Cached after the first successful lookup so later reports skip reflection.
     */
    public static Method reportMethod = null;

    public static void reportException(Throwable tr, String message) {
        try {
            Exception exception = new Exception("插件错误：" + message, tr);
            if (!reportDisabled) {
                if (null == reportMethod) {
                    Class<?> reportCls = Class.forName("com.tencent.bugly.crashreport.CrashReport");
                    Class[] paramTypes = {Throwable.class};
                    reportMethod = reportCls.getDeclaredMethod("postCatchedException", paramTypes);
                    reportMethod.setAccessible(true);
                }
                reportMethod.invoke(null, exception);
            }
        } catch (Throwable e) {
            // Set after a missing class, missing method or failed invoke, so no later call tries
            // again.
            reportDisabled = true;
        }
    }
}

/*
 * Holds a one-shot demo game URL: testDemoGame stores a non-empty URL only when the host package
 * name matches, and getDemoGameUrl returns it once, then clears it.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

public class DevTools {

    public String demoGameUrl;

    public void testDemoGame(Context context, final String demoGameUrl) {
        if (TextUtils.isEmpty(demoGameUrl)) {
            return;
        }
        if (!context.getPackageName().equals("com.qq.e.union.demo.union")) {
            return;
        }
        this.demoGameUrl = demoGameUrl;
    }

    public String getDemoGameUrl() {
        String url = demoGameUrl;
        demoGameUrl = null;
        return url;
    }

}

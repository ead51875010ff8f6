// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: an ad load or show error.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

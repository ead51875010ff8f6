// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: user segment info.
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {
    public String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}

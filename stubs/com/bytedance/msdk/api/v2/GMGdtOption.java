// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: options for one ad network; kept, not used.
package com.bytedance.msdk.api.v2;

public class GMGdtOption {
    public static class Builder {
        /**
         * Each setter here drops its value; the SDK's builder keeps it.
         */
        public Builder setWxInstalled(boolean installed) {
            return this;
        }

        public Builder setOpensdkVer(String version) {
            return this;
        }

        public Builder setSupportH265(boolean support) {
            return this;
        }

        public Builder setSupportSplashZoomout(boolean support) {
            return this;
        }

        public GMGdtOption build() {
            return new GMGdtOption();
        }
    }
}

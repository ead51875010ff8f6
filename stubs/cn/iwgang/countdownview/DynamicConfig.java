// Stand-in for iwgang's CountdownView (cn.iwgang:countdownview): the display settings
// CountdownView.dynamicShow applies.
package cn.iwgang.countdownview;

public class DynamicConfig {
    public BackgroundInfo backgroundInfo;

    public static class BackgroundInfo {
        public Integer color;

        public BackgroundInfo setColor(Integer color) {
            this.color = color;
            return this;
        }
    }

    /**
     * The library's Builder has many more setters than this one.
     */
    public static class Builder {
        private final DynamicConfig config = new DynamicConfig();

        public Builder setBackgroundInfo(BackgroundInfo backgroundInfo) {
            config.backgroundInfo = backgroundInfo;
            return this;
        }

        public DynamicConfig build() {
            return config;
        }
    }
}

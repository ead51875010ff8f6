package app.coin.flag;

import ads.util.StringDecoder;

/**
 * 单个布尔状态标志。
 */
public final class StateFlag {

    public final boolean enabled;

    public StateFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateFlag)) {
            return false;
        }
        StateFlag that = (StateFlag) other;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + enabled
                + ")";
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}

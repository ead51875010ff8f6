package app.flags;

import ads.util.StringDecoder;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE;


    public static Boolean enabledC;
    public static Boolean enabledA;
    public static Boolean enabledB;
    public static Boolean enabledD;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new FeatureFlags();
    }

    public final Boolean getEnabledC() {
        return enabledC;
    }

    public final void setEnabledC(Boolean enabledC) {
        FeatureFlags.enabledC = enabledC;
    }

    public final Boolean getEnabledA() {
        return enabledA;
    }

    public final void setEnabledA(Boolean enabledA) {
        FeatureFlags.enabledA = enabledA;
    }

    public final Boolean getEnabledB() {
        return enabledB;
    }

    public final void setEnabledB(Boolean enabledB) {
        FeatureFlags.enabledB = enabledB;
    }

    public final Boolean getEnabledD() {
        return enabledD;
    }

    public final void setEnabledD(Boolean enabledD) {
        FeatureFlags.enabledD = enabledD;
    }
}

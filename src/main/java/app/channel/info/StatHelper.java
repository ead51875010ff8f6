/*
 * Reads feature-flag values either by ordinal index through FeatureFlags.valueAt or from a flag
 * constant itself.
 */
package app.channel.info;

/**
 * 统计辅助工具类
 */
public class StatHelper {

    /**
     * 获取指定索引的特性标志值
     */
    public static long flagValue(int index) {
        return FeatureFlags.valueAt(index);
    }

    /**
     * 获取指定特性标志的值
     */
    public static long flagValue(FeatureFlags flag) {
        // Any exception from the index lookup is swallowed and its result discarded; the flag's
        // getValue is returned either way.
        try {
            flagValue(flag.ordinal());
        } catch (Exception ignored) {
        }
        //返回实际值
        return flag.getValue();
    }

}

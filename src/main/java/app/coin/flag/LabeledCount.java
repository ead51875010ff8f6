package app.coin.flag;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 带标签的计数
 */
public final class LabeledCount {

    public final String label;
    public final int count;

    public LabeledCount(String label, int count) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(""));
        this.label = label;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledCount)) {
            return false;
        }
        LabeledCount that = (LabeledCount) other;
        if (!Intrinsics.areEqual(label, that.label)) {
            return false;
        }
        return count == that.count;
    }

    @Override
    public int hashCode() {
        int result = label.hashCode();
        result = result * 31 + count;
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + label
                + StringDecoder.decode("")
                + count
                + ")";
    }

    public final String getLabel() {
        return this.label;
    }
}

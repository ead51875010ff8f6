package app.permission;

import ads.util.StringDecoder;

public final class StatItem {
    public final int valueRes;
    public final int titleRes;
    public StatItem(int titleRes, int valueRes) {
        this.titleRes = titleRes;
        this.valueRes = valueRes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatItem)) {
            return false;
        }
        StatItem statItem = (StatItem) obj;
        if (this.titleRes != statItem.titleRes) {
            return false;
        }
        return this.valueRes == statItem.valueRes;
    }

    public int hashCode() {
        return (this.titleRes * 31) + this.valueRes;
    }

    public String toString() {
        return StringDecoder.decode("") + this.titleRes + StringDecoder.decode("") + this.valueRes + ")";
    }

    public final int getValueRes() {
        return this.valueRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}

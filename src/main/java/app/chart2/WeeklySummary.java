package app.chart2;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

// Weekly summary: total and daily average.
public final class WeeklySummary {
    public final float average;
    public final float total;
    public WeeklySummary(float total, float average) {
        this.total = total;
        this.average = average;
    }

    public final float getAverage() {
        return this.average;
    }

    public final float getTotal() {
        return this.total;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklySummary)) {
            return false;
        }
        WeeklySummary weeklySummary = (WeeklySummary) obj;
        if (!Intrinsics.areEqual(Float.valueOf(this.total), Float.valueOf(weeklySummary.total))) {
            return false;
        }
        return Intrinsics.areEqual(Float.valueOf(this.average), Float.valueOf(weeklySummary.average));
    }

    public int hashCode() {
        return (Float.floatToIntBits(this.total) * 31) + Float.floatToIntBits(this.average);
    }

    public String toString() {
        return StringDecoder.decode("") + this.total + StringDecoder.decode("") + this.average + ")";
    }
}

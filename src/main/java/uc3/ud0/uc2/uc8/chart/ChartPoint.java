package uc3.ud0.uc2.uc8.chart;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ChartPoint {
    public final float value;
    public final int index;
    public final float x;
    public final float y;

    public ChartPoint(float x, float y, float value, int index) {
        this.x = x;
        this.y = y;
        this.value = value;
        this.index = index;
    }

    public float getValue() { return value; }
    public int getIndex() { return index; }
    public float getX() { return x; }
    public float getY() { return y; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChartPoint)) return false;

        ChartPoint that = (ChartPoint) other;
        return Intrinsics.areEqual(Float.valueOf(x), Float.valueOf(that.x)) &&
                Intrinsics.areEqual(Float.valueOf(y), Float.valueOf(that.y)) &&
                Intrinsics.areEqual(Float.valueOf(value), Float.valueOf(that.value)) &&
                index == that.index;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(x);
        result = 31 * result + Float.floatToIntBits(y);
        result = 31 * result + Float.floatToIntBits(value);
        result = 31 * result + index;
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + x + StringDecoder.decode("") + y + StringDecoder.decode("") + value + StringDecoder.decode("")+ index + ")";
    }
}

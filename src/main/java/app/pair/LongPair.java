package app.pair;

import ads.util.StringDecoder;

public final class LongPair {
    public final int first;
    public final long second;

    public LongPair(int first, long second) {
        this.first = first;
        this.second = second;
    }

    public String toString() {
        return StringDecoder.decode("") + this.first + StringDecoder.decode("") + this.second + ')';
    }

    public int hashCode() {
        int result = Integer.hashCode(this.first);
        result = result * 31 + Long.hashCode(this.second);
        return result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair)object;
        if (this.first != longPair.first) {
            return false;
        }
        return this.second == longPair.second;
    }
}

package app.cache.meta;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public final String key;
    public final String name;
    public final long timestamp;
    public final int version;
    public final int flags;

    public CacheEntry(String key, String name, long timestamp, int version, int flags) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        this.key = key;
        this.name = name;
        this.timestamp = timestamp;
        this.version = version;
        this.flags = flags;
    }

    public final String getKey() {
        return key;
    }

    public final int getVersion() {
        return version;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CacheEntry) {
                CacheEntry entry = (CacheEntry)other;
                if (Intrinsics.areEqual(this.key, entry.key) && Intrinsics.areEqual(this.name, entry.name)) {
                    if ((this.timestamp == entry.timestamp) && (this.version == entry.version) && (this.flags == entry.flags)) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.key;
        int nameHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.name;
        if (value != null) {
            nameHash = value.hashCode();
        }

        result = (result + nameHash) * 31;
        int timeHash = (int)(this.timestamp ^ this.timestamp >>> 32);
        return ((result + timeHash) * 31 + this.version) * 31 + this.flags;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.key
                + StringDecoder.decode("") + this.name
                + StringDecoder.decode("") + this.timestamp
                + StringDecoder.decode("") + this.version
                + StringDecoder.decode("") + this.flags
                + StringDecoder.decode("");
    }
}

package app.entry;

import java.util.Set;

/**
 * One A/B experiment the server assigned (table "exp"): file, list and variant id, the config
 * keys it sets, when it ends, and whether the device is pinned in it. Two entries are the same
 * experiment when their three ids match; the other fields change with updates.
 */
public final class CacheEntry {
    public final String fid;
    public final String lid;
    public final String vid;
    public Set<String> sets;
    public long expireTime;
    public boolean pinned;
    public boolean enabled;
    /** 1: the device enters the experiment as soon as it is received. */
    public int kind;

    public CacheEntry(String fid, String lid, String vid, Set<String> sets, long expireTime, boolean pinned) {
        this.fid = fid;
        this.lid = lid;
        this.vid = vid;
        this.sets = sets;
        this.expireTime = expireTime;
        this.pinned = pinned;
    }

    public boolean isOver() {
        // An entry whose expireTime equals now is not over yet. It is over from the next
        // millisecond.
        return expireTime < System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        CacheEntry entry = (CacheEntry) other;
        // Only the three ids count. All three must be non-null, or equals and hashCode throw.
        return fid.equals(entry.fid) && lid.equals(entry.lid) && vid.equals(entry.vid);
    }

    @Override
    public int hashCode() {
        // Matches equals, so changing sets, expireTime, pinned or kind keeps an entry's place in a
        // hash set.
        return (fid.hashCode() * 31 + lid.hashCode()) * 31 + vid.hashCode();
    }
}

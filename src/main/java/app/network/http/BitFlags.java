package app.network.http;

public class BitFlags {
    public long flags;
    public static final BitFlags EMPTY = create();

    public BitFlags(long flags) {
        this.flags = flags;
    }

    public BitFlags with(int flag) {
        this.flags |= flag;
        return this;
    }

    public boolean has(int flag) {
        long j = this.flags;
        long j2 = flag;
        return (j & j2) == j2;
    }

    public static BitFlags create() {
        return newEmpty();
    }

    public static BitFlags newEmpty() {
        return new BitFlags(0L);
    }
}

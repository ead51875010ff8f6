package app.net.client;

import com.google.flatbuffers.FlatBufferBuilder;

/** Request body helpers of the syncs. */
public final class EnvironmentUtils {
    /** The finished buffer's bytes, as the request body carries them. */
    public static byte[] toBytes(FlatBufferBuilder builder) {
        // Returns only the written bytes, not the whole backing array. It throws unless finish()
        // has been called.
        return builder.sizedByteArray();
    }
}

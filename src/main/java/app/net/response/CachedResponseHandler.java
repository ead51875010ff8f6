package app.net.response;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.network.http.HttpResult;
import okhttp3.Response;
import okio.BufferedSource;

/**
 * Response side of the cache syncs: the body is a header the subclass reads (readHeader) and a
 * FlatBuffers reply that parse turns into the run's count (negative: failed).
 */
public abstract class CachedResponseHandler extends ResponseHandler<Integer> {
    public final Context context;

    public CachedResponseHandler(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * The default reads nothing, so the whole body is the FlatBuffers reply.
     */
    public void readHeader(BufferedSource source) throws IOException {
    }

    public abstract Object parse(ByteBuffer buffer);

    @Override
    public HttpResult<Integer> parse(Response response) throws IOException {
        BufferedSource source = response.body().source();
        // The header is consumed from the same source first, so only what follows reaches parse.
        readHeader(source);
        // The subclass's parse must return an Integer, or the cast throws ClassCastException. A
        // null gives a null result.
        return new HttpResult<>((Integer) parse(ByteBuffer.wrap(source.readByteArray())));
    }
}

package app.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers: quiet close, and a read that fills the whole buffer or fails. */
public final class StreamUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed; other exceptions still propagate.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void readFully(InputStream in, byte[] data) throws IOException {
        int off = 0;
        while (off < data.length) {
            // read may return fewer bytes than asked, so this loops until the buffer is full. An
            // empty buffer reads nothing.
            int n = in.read(data, off, data.length - off);
            if (n < 0) {
                // End of stream before the buffer is full throws. The bytes read so far stay in
                // data.
                throw new EOFException();
            }
            off += n;
        }
    }
}

package app.util2;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/** Reads a stream that may start with a UTF-8 byte order mark; skipBom drops it when present. */
public final class BomInputStream extends PushbackInputStream {

    public BomInputStream(InputStream in) {
        // Room for three pushed-back bytes, the most skipBom unreads.
        super(in, 3);
    }

    /**
     * Call this before any other read. Bytes that are not a mark are pushed back.
     */
    public void skipBom() throws IOException {
        byte[] head = new byte[3];
        int n = read(head, 0, 3);
        boolean bom = n == 3 && (head[0] & 0xFF) == 0xEF && (head[1] & 0xFF) == 0xBB && (head[2] & 0xFF) == 0xBF;
        if (!bom && n > 0) {
            unread(head, 0, n);
        }
    }
}

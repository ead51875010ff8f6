package app.net.interceptor;

import java.io.EOFException;

import okio.Buffer;

public final class BodyTextChecker {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public final boolean isPrintable(Buffer buffer) {
            try {
                Buffer prefix = new Buffer();
                long byteCount = buffer.size() < (long) 64 ? buffer.size() : (long) 64;
                buffer.copyTo(prefix, 0L, byteCount);

                for (int i = 0; i < 16; ++i) {
                    if (prefix.exhausted()) {
                        return true;
                    }

                    int codePoint = prefix.readUtf8CodePoint();
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false;
                    }
                }

                return true;
            } catch (EOFException e) {
                return false;
            }
        }
    }

}

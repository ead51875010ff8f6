/*
 * Parses a server reply for an auth flag. readHeader consumes a leading short, then parse reads a
 * BufferTable and scans its name/value entries for auth_flag. The result is stored in authFlag and
 * in PrefsStore2, and parse returns -1 for a non-zero status or 0 otherwise. AclListTask reads
 * authFlag after the request completes.
 */
package app.sync;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.schema4.NameTable;

import okio.BufferedSource;

import app.info2.PrefsStore2;

import core.platform.device.info.DeviceProfile;

import app.cache.sync.ServiceHub;

import app.broadcast.TrackerSession;

import app.device.AppInfo;

import app.buffer.BufferTable;

import app.net.response.CachedResponseHandler;

/**
 * Handler de flag de autenticação — lê o buffer de resposta e aplica
 * o valor de auth_flag.
 */
public final class AuthFlagHandler extends CachedResponseHandler {
    /**
     * A value of -1 means no auth_flag entry has been applied yet; parse sets it to 1 or 0.
     */
    public int authFlag = -1;

    public static final class StaticInitHolder {
        public StaticInitHolder() {}

        public StaticInitHolder(byte marker) {
            this();
        }
    }

    static {
        new StaticInitHolder((byte) 0);
    }

    public AuthFlagHandler(Context context) {
        super(context);
    }

    @Override
    public final Object parse(ByteBuffer buffer) {
        Object result;
        BufferTable table = BufferTable.getRootAs(buffer);
        table.validate();
        short status = table.getStatus();
        table.advance();
        int count = table.getCount();
        // A non-zero status returns -1 without scanning the entries, so authFlag and the stored
        // preference keep their earlier values.
        if(status != 0) {
            result = Integer.valueOf(-1);
        }
        else {
            int index = 0;
            while(true) {
                if(index < count) {
                    NameTable element = table.getElement(index);
                    // Only the first entry named auth_flag is applied, because the loop breaks
                    // after it. The value 1 gives 1, and any other value, including null, gives 0.
                    // The return value is 0 whether or not the entry was found.
                    if("auth_flag".equals(element.getName())) {
                        if("1".equals(element.getValue())) {
                            this.authFlag = 1;
                            PrefsStore2.setAuthFlag(true);
                        }
                        else {
                            this.authFlag = 0;
                            PrefsStore2.setAuthFlag(false);
                        }

                        ServiceHub sessionHub = ServiceHub.INSTANCE;
                        TrackerSession session = ServiceHub.getSession();
                        // The profile refresh needs a session in READY state and debug mode; a
                        // null session skips it.
                        if((session != null ? session.getState() : null) == TrackerSession.State.READY && AppInfo.isDebugMode()) {
                            DeviceProfile.refresh(AppInfo.getContext());
                        }

                        ServiceHub flushHub = ServiceHub.INSTANCE;
                        ServiceHub.flush();
                        break;
                    }

                    ++index;
                    continue;
                }
                else {
                    break;
                }
            }

            result = Integer.valueOf(0);
        }

        return result;
    }

    @Override
    public final void readHeader(BufferedSource source) throws IOException {
        // Reads and discards two bytes before the body is parsed.
        source.readShort();
    }
}

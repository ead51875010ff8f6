/*
 * Declares a single Binder call with transaction code 1, together with its stub and proxy. The
 * proxy writes the interface token, then prefsName and key, and sends the call with flags 0, so it
 * blocks until a reply comes back. The stub checks the token, reads the two strings in the same
 * order, calls onPreferenceChanged and writes a no-exception reply, which the proxy reads back.
 */
package app.cache.prefs;

import ads.util.StringDecoder;

/**
 * Binder interface with one call, onPreferenceChanged: a key of a named preferences file held by
 * another process has changed.
 */
public interface PrefsService extends android.os.IInterface {

    public static abstract class PrefsServiceStub
            extends android.os.Binder
            implements PrefsService {

        /**
         * The proxy decodes the same literal instead of reading this field, so the two must stay
         * identical, or enforceInterface rejects every call with a SecurityException.
         */
        public static final String DESCRIPTOR =
                StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UARceFAkRCTIPEwIWAj4FAhMXAhQV");

        public PrefsServiceStub() {
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if (code == 1) {
                // Rejects a parcel whose interface token does not match DESCRIPTOR before any data
                // is read.
                data.enforceInterface(DESCRIPTOR);
                String prefsName = data.readString();
                String key = data.readString();
                onPreferenceChanged(prefsName, key);
                reply.writeNoException();
                return true;
            }
            // Any other code goes to the default Binder handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final PrefsService asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from the same process can return its own PrefsService, which is then called
            // directly without parcels; otherwise calls go through a proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof PrefsService) {
                return (PrefsService) iin;
            }
            return new PrefsServiceProxy(obj);
        }

        public static final class PrefsServiceProxy implements PrefsService {
            public android.os.IBinder remote;

            public PrefsServiceProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public final void onPreferenceChanged(String prefsName, String key) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The write order here, token, then prefsName, then key, must match the read
                    // order in onTransact.
                    _data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UARceFAkRCTIPEwIWAj4FAhMXAhQV"));
                    _data.writeString(prefsName);
                    _data.writeString(key);

                    // Flags 0 make this a two-way call: it blocks until the stub finishes and its
                    // reply arrives.
                    remote.transact(1, _data, _reply, 0);

                    // Rethrows in this process any exception the stub wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool in finally, also when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    public abstract void onPreferenceChanged(String prefsName, String key) throws android.os.RemoteException;
}

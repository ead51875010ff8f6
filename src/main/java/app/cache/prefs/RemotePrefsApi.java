/*
 * Declares a binder contract for reading and writing typed values stored under a key inside a
 * named table, and for registering PrefsService listeners on a key or a whole table. On the
 * serving side, RemotePrefsApiStub.onTransact reads each numbered transaction, calls the local
 * implementation and writes the result into the reply. On the calling side, Proxy writes the
 * interface token and the arguments into a Parcel, sends it to the remote binder synchronously and
 * reads the result back. Each method's transaction code and the order of its arguments must match
 * on both sides, or the stub will read the wrong fields. asInterface picks the local object or a
 * Proxy, so callers hold a RemotePrefsApi either way.
 */
package app.cache.prefs;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import ads.util.StringDecoder;

/**
 * Every method names a table first, so one service can hold several independent key spaces; all
 * methods may throw RemoteException because any call can cross a process boundary.
 */
public interface RemotePrefsApi extends IInterface {
	
	/**
	 * Returns the table's contents as a CursorWindow, or null; on the wire a leading int of 1 or 0
	 * says whether a window follows.
	 */
	public abstract CursorWindow getWindow(String _table)
			throws RemoteException;

	/**
	 * The default travels with the request, so the serving side chooses between the stored value
	 * and the caller's fallback.
	 */
	public abstract String getString(String _table, String _key,
			String _default) throws RemoteException;
	
	public abstract List<String> getStringList(String _table, String _key)
			throws RemoteException;

	public abstract int getInt(String _table, String _key, int _default)
			throws RemoteException;

	public abstract long getLong(String _table, String _key, long _default)
			throws RemoteException;

	public abstract float getFloat(String _table, String _key, float _default)
			throws RemoteException;

	/**
	 * The stored boolean, or the default; it crosses the binder as an int.
	 */
	public abstract boolean getBoolean(String _table, String _key,
			boolean _default) throws RemoteException;

	public abstract void putString(String _table, String _key, String _value)
			throws RemoteException;

	public abstract void putInt(String _table, String _key, int _value)
			throws RemoteException;

	public abstract void putLong(String _table, String _key, long _value)
			throws RemoteException;

	public abstract void putFloat(String _table, String _key, float _value)
			throws RemoteException;

	public abstract void putBoolean(String _table, String _key, boolean _value)
			throws RemoteException;
	
	public abstract void putStringList(String _table, String _key, List<String> _value)
			throws RemoteException;

	public abstract void remove(String _table, String _key)
			throws RemoteException;

	/**
	 * The map is sent with Parcel.writeMap, so its values must be types that Parcel can write.
	 */
	public abstract void putAll(String _table, Map _values)
			throws RemoteException;

	/**
	 * A null Bundle is allowed; a 0 flag on the wire stands for it, and the stub rebuilds it as
	 * null.
	 */
	public abstract void setBundle(String _table, Bundle _b)
			throws RemoteException;

	public abstract void clear(String _table)
			throws RemoteException;

	public abstract boolean contains(String _table, String _key)
				throws RemoteException;
	
	/**
	 * The variants with a key register for one key, and those without register for the whole
	 * table. The unregisterListener overloads pair with them the same way.
	 */
	public abstract void registerListener(String _table, String _key, PrefsService _listener)
			throws RemoteException;
	
	public abstract void registerListener(String _table, PrefsService _listener)
			throws RemoteException;
	
	public abstract void unregisterListener(String _table, String _key, PrefsService _listener)
			throws RemoteException;
		
	public abstract void unregisterListener(String _table, PrefsService _listener)
			throws RemoteException;

	/**
	 * Serving-side base class: an implementation extends it, supplies the RemotePrefsApi methods,
	 * and is handed out as an IBinder through asBinder.
	 */
	public static abstract class RemotePrefsApiStub extends Binder implements
		RemotePrefsApi {
		/**
		 * attachInterface ties this object to the descriptor, so that queryLocalInterface in
		 * asInterface can return it directly to callers in the same process.
		 */
		public RemotePrefsApiStub() {
			attachInterface(this, StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
		}

		/**
		 * A null binder gives null; a binder whose stub lives in this process is returned as is,
		 * so its calls skip parceling; any other binder is wrapped in a new Proxy.
		 */
		public static RemotePrefsApi asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
			// The instanceof test guards against an object attached under the same descriptor that
			// does not implement this interface; such a binder falls through to a Proxy.
			if (iin != null && iin instanceof RemotePrefsApi) {
				return (RemotePrefsApi) iin;
			}
			return new RemotePrefsApi.RemotePrefsApiStub.Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		/**
		 * Each case first checks the caller's interface token, then reads the arguments in exactly
		 * the order the matching Proxy method wrote them, calls the implementation, and writes
		 * writeNoException followed by any result. Returning true marks the code as handled.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			String descriptor = StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ==");
			switch (code) {
			case 1:
				// enforceInterface throws a SecurityException when the token at the head of the
				// parcel is not this descriptor, so a parcel meant for another interface never
				// reaches getWindow.
				data.enforceInterface(descriptor);
				CursorWindow _result1 = this.getWindow(data.readString());
				reply.writeNoException();
				// The 1 or 0 flag is what Proxy.getWindow reads to decide whether to rebuild a
				// window or return null. Flag 1 in writeToParcel is PARCELABLE_WRITE_RETURN_VALUE,
				// marking the window as a return value.
				if (_result1 != null) {
					reply.writeInt(1);
					_result1.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			case 2:
				data.enforceInterface(descriptor);
				String _result2 = this.getString(data.readString(),
						data.readString(), data.readString());
				reply.writeNoException();
				reply.writeString(_result2);
				return true;
			case 3:
				data.enforceInterface(descriptor);
				List<String> _list3 = this.getStringList(data.readString(), data.readString());
				reply.writeNoException();
				reply.writeStringList(_list3);
				return true;
			case 4:
				data.enforceInterface(descriptor);
				int _result3 = this.getInt(data.readString(), data.readString(),
						data.readInt());
				reply.writeNoException();
				reply.writeInt(_result3);
				return true;
			case 5:
				data.enforceInterface(descriptor);
				long _result4 = this.getLong(data.readString(),
						data.readString(), data.readLong());
				reply.writeNoException();
				reply.writeLong(_result4);
				return true;
			case 6:
				data.enforceInterface(descriptor);
				float _result5 = this.getFloat(data.readString(),
						data.readString(), data.readFloat());
				reply.writeNoException();
				reply.writeFloat(_result5);
				return true;
			case 7:
				data.enforceInterface(descriptor);
				// Booleans cross as ints: any non-zero value reads as true, so 1 gives true and 0
				// gives false.
				boolean _result6 = this.getBoolean(data.readString(),
						data.readString(), data.readInt() != 0 ? true : false);
				reply.writeNoException();
				reply.writeInt(_result6 ? 1 : 0);
				return true;
			case 8:
				data.enforceInterface(descriptor);
				this.putString(data.readString(), data.readString(),
						data.readString());
				reply.writeNoException();
				return true;
			case 9:
				data.enforceInterface(descriptor);
				this.putInt(data.readString(), data.readString(),
						data.readInt());
				reply.writeNoException();
				return true;
			case 10:
				data.enforceInterface(descriptor);
				this.putLong(data.readString(), data.readString(),
						data.readLong());
				reply.writeNoException();
				return true;
			case 11:
				data.enforceInterface(descriptor);
				this.putFloat(data.readString(), data.readString(),
						data.readFloat());
				reply.writeNoException();
				return true;
			case 12:
				data.enforceInterface(descriptor);
				this.putBoolean(data.readString(), data.readString(),
						data.readInt() != 0 ? true : false);
				reply.writeNoException();
				return true;
			case 13:
				data.enforceInterface(descriptor);
				// createStringArrayList rebuilds the list that Proxy.putStringList wrote with
				// writeStringList; a null list arrives as null.
				this.putStringList(data.readString(), data.readString(),
						data.createStringArrayList());
				reply.writeNoException();
				return true;
			case 14:
				data.enforceInterface(descriptor);
				this.remove(data.readString(), data.readString());
				reply.writeNoException();
				return true;
			case 15:
				data.enforceInterface(descriptor);
				// The class loader of the concrete stub class is used to resolve any Parcelable
				// values inside the map while it is read.
				this.putAll(data.readString(),
						data.readHashMap(this.getClass().getClassLoader()));
				reply.writeNoException();
				return true;
			case 16:
				data.enforceInterface(descriptor);
				// The int flag read first comes from Proxy.setBundle: non-zero means a Bundle
				// follows and is built from the same parcel, zero means null.
				this.setBundle(data.readString(),
						data.readInt() != 0 ? Bundle.CREATOR
								.createFromParcel(data) : null);
				reply.writeNoException();
				return true;
			case 17:
				data.enforceInterface(descriptor);
				this.clear(data.readString());
				reply.writeNoException();
				return true;
			case 18:
				data.enforceInterface(descriptor);
				boolean _result7 = this.contains(data.readString(), data.readString());
				reply.writeNoException();
				reply.writeInt(_result7 ? 1 : 0);
				return true;
				
			case 19:
				data.enforceInterface(descriptor);
				// The listener arrives as a raw binder and is turned back into a PrefsService by
				// PrefsService.PrefsServiceStub.asInterface before it is registered. The table
				// comes first and the key second, the same order Proxy writes them.
				this.registerListener(data.readString(), data.readString(), PrefsService.PrefsServiceStub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			
			case 20:
				data.enforceInterface(descriptor);
				// Same as code 19 but with no key string in the parcel, so only the table name is
				// read before the binder.
				this.registerListener(data.readString(), PrefsService.PrefsServiceStub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			
			case 21:
				data.enforceInterface(descriptor);
				// Reads the same fields in the same order as code 19, so a listener is removed
				// with the table and key it was registered with.
				this.unregisterListener(data.readString(), data.readString(), PrefsService.PrefsServiceStub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
				
			case 22:
				data.enforceInterface(descriptor);
				this.unregisterListener(data.readString(), PrefsService.PrefsServiceStub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
				
			// This query carries no interface token, so the case skips enforceInterface and simply
			// answers with the descriptor, letting a caller learn which interface the binder
			// serves.
			case IBinder.INTERFACE_TRANSACTION:
				reply.writeString(descriptor);
				return true;

			// Codes not listed here, including the system's own transaction codes, are left to
			// Binder.onTransact.
			default:
				return super.onTransact(code, data, reply, flags);
			}
		}

		/**
		 * Client side: each method packs its arguments into a Parcel, sends the transaction code
		 * the stub expects, and unpacks the reply.
		 */
		public static final class Proxy implements RemotePrefsApi {

			/**
			 * The binder that every transaction goes to; asBinder hands it back, so a Proxy passed
			 * through asInterface again wraps the same remote object.
			 */
			public IBinder remote;

			public Proxy(IBinder _remote) {
				this.remote = _remote;
			}

			public final IBinder asBinder() {
				return this.remote;
			}

			/**
			 * Pattern shared by every method below: obtain a request and a reply parcel, write the
			 * interface token, then the arguments, transact, rethrow any remote exception, read
			 * the result. The finally block recycles both parcels even when the call throws.
			 */
			public final float getFloat(String _table, String _key,
					float _default) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				float result;
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeFloat(_default);
					// Flags 0 makes this a blocking two-way call, so the reply is filled in before
					// transact returns; code 6 selects the getFloat case in onTransact.
					this.remote.transact(6, data, reply, 0);
					// readException rethrows an exception raised in the serving process; it must
					// come before reading the float, because the status is written first.
					reply.readException();
					result = reply.readFloat();
				} finally {
					// Parcels come from a shared pool, and recycling returns them to it; a parcel
					// must not be touched after this point.
					reply.recycle();
					data.recycle();
				}

				return result;
			}

			public final int getInt(String _table, String _key, int _default)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int result;
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeInt(_default);
					// Code 4 reaches the getInt case, which reads the two strings and then an int,
					// the same order written above.
					this.remote.transact(4, data, reply, 0);
					reply.readException();
					result = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}

				return result;
			}

			public final long getLong(String _table, String _key, long _default)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				long result;
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeLong(_default);
					this.remote.transact(5, data, reply, 0);
					reply.readException();
					result = reply.readLong();
				} finally {
					reply.recycle();
					data.recycle();
				}

				return result;
			}

			public final CursorWindow getWindow(String _table)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				CursorWindow result;
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					this.remote.transact(1, data, reply, 0);
					reply.readException();
					// Mirrors the stub's presence flag: 0 means the service returned no window, so
					// null is returned without reading further.
					if (reply.readInt() != 0) {
						result = CursorWindow.CREATOR.createFromParcel(reply);
					} else {
						result = null;
					}
				} finally {
					reply.recycle();
					data.recycle();
				}

				return result;
			}

			public final String getString(String _table, String _key,
					String _default) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String result;
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeString(_default);
					this.remote.transact(2, data, reply, 0);
					reply.readException();
					result = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}

				return result;
			}

			public final void setBundle(String _table, Bundle _b)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					// A leading 1 or 0 tells the stub whether Bundle data follows; without it a
					// null Bundle could not be told apart from an empty one.
					if (_b != null) {
						data.writeInt(1);
						_b.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.remote.transact(16, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}

			public final void remove(String _table, String _key)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					this.remote.transact(14, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}

			public final void putStringList(String _table, String _key, List<String> _list) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					// writeStringList writes the element count and then each string, and a null
					// list is written as a marker that the stub reads back as null.
					data.writeStringList(_list);
					this.remote.transact(13, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
				
			}
			
			public final void registerListener(String _table, String _key, PrefsService _listener)
					throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					// A null listener is sent as a null binder rather than failing here; the
					// serving side receives whatever asInterface makes of null.
					data.writeStrongBinder(_listener != null ? _listener.asBinder() : null);
					remote.transact(19, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
				
			}
			
			
			public final void putBoolean(String _table, String _key,
					boolean _value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeInt(_value ? 1 : 0);
					this.remote.transact(12, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}

			public final void putAll(String _table, Map _values)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					// writeMap writes each entry through Parcel.writeValue, which throws a
					// RuntimeException for a value type it cannot write, before any transaction is
					// sent.
					data.writeMap(_values);
					this.remote.transact(15, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}

			/**
			 * Table-wide registration: no key is written, which is what the code 20 case expects
			 * to read.
			 */
			public final void registerListener(String _table, PrefsService _listener)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeStrongBinder(_listener != null ? _listener.asBinder() : null);
					remote.transact(20, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
				
			}
			
			/**
			 * Code 17 sends only the table name; the serving side decides what clearing that table
			 * means.
			 */
			public final void clear(String _table) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					this.remote.transact(17, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}

			public final void putFloat(String _table, String _key, float _value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeFloat(_value);
					this.remote.transact(11, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}

			public final void putInt(String _table, String _key, int _value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeInt(_value);
					this.remote.transact(9, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}

			public final void putLong(String _table, String _key, long _value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeLong(_value);
					this.remote.transact(10, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}

			public final void putString(String _table, String _key, String _value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeString(_value);
					this.remote.transact(8, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}

			}
			
			/**
			 * Must send the same table, key and listener binder that registerListener with a key
			 * sent, so the serving side can match the registration being removed.
			 */
			public final void unregisterListener(String _table, String _key, PrefsService _listener)
					throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					data.writeStrongBinder(_listener != null ? _listener.asBinder() : null);
					remote.transact(21, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
				
			}
			
			
			/**
			 * Table-wide counterpart of the keyed unregister; code 22 tells the stub that no key
			 * string is in the parcel.
			 */
			public final void unregisterListener(String _table, PrefsService _listener)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeStrongBinder(_listener != null ? _listener.asBinder() : null);
					remote.transact(22, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
				
			}
			
			public final boolean getBoolean(String _table, String _key,
					boolean _value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					// The default is encoded as 1 or 0, matching the stub's non-zero test.
					data.writeInt(_value ? 1 : 0);
					this.remote.transact(7, data, reply, 0);
					reply.readException();
					// The reply's int is turned back into a boolean: for example 1 gives true and
					// 0 gives false. Returning from inside try still runs the finally block, so
					// the parcels are recycled after the value has been read.
					int i = reply.readInt();
					boolean z = i != 0;
					return z;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final List<String> getStringList(String _table, String _key) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					remote.transact(3, data, reply, 0);
					reply.readException();
					// The list is rebuilt from the reply before the finally block recycles the
					// parcel, so the caller gets a new ArrayList that does not depend on the
					// parcel; a null list from the service comes back as null.
					return reply.createStringArrayList();
				} 
				finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final boolean contains(String _table, String _key) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(StringDecoder.decode("CAALXw8dARQXHg0fAgZCAg8THhQDAh4UAVwlMhUdHwI3AAMSAgEfIg8THhQDIh4UAQ=="));
					data.writeString(_table);
					data.writeString(_key);
					remote.transact(18, data, reply, 0);
					reply.readException();
					// The stub writes contains as 1 or 0, so any non-zero int means the key is
					// present in the table.
					return reply.readInt() != 0;
				} 
				finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}

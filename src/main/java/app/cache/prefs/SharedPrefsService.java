/*
 * Serves preference reads and writes for remote callers by forwarding each call, with the
 * application context and the named preferences file, to LocalPrefsHelper, and sends change
 * notifications back to them. Because every call names its file, one instance serves any number of
 * files. Change listeners live in the listeners map, keyed by file name plus key. Each
 * PrefsListener there is registered once with that file's SharedPreferences and passes changes on
 * to its RemoteCallbackList. registerOrPost and unregisterOrPost do this bookkeeping on the main
 * looper, either at once or posted through the handler.
 */
package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteCallbackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.util.StringDecoder;

public class SharedPrefsService extends RemotePrefsApi.RemotePrefsApiStub {
	/**
	 * Static flag set to true by every constructor; nothing here sets it back.
	 */
	public static boolean ready = false;
	public final HashMap<String, PrefsListener> listeners = new HashMap<String, PrefsListener>();

	public final Context context;

	public Handler handler;

	public SharedPrefsService(Context context) {
		// The application context is preferred so the service keeps no shorter-lived context; the
		// given one is used only when getApplicationContext returns null.
		Context appContext = context.getApplicationContext();
		this.context = (appContext != null) ? appContext : context;
		ready = true;
		// Bound to the main looper so listener bookkeeping requested from binder or other threads
		// is posted there.
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public float getFloat(String prefsFile, String key, float defValue) {
		return LocalPrefsHelper.getFloat(context, prefsFile, key, defValue);
	}

	@Override
	public int getInt(String prefsFile, String key, int defValue) {
		return LocalPrefsHelper.getInt(context, prefsFile, key, defValue);
	}

	@Override
	public long getLong(String prefsFile, String key, long defValue) {
		return LocalPrefsHelper.getLong(context, prefsFile, key, defValue);
	}

	/** Packs all values of the file into a parceled Bundle held in a single cell of a CursorWindow. */
	@Override
	public CursorWindow getWindow(String prefsFile) {
		Map<String, ?> map = LocalPrefsHelper.getAll(context, prefsFile);
		// A missing or empty file yields null rather than an empty window, so callers must read
		// null as no values.
		if (map == null || map.isEmpty()) return null;
		Bundle args = new Bundle();
		for (Map.Entry<String, ?> ent : map.entrySet()) {
			String key = ent.getKey();
			Object value = ent.getValue();
			// Entries with a null key or value are skipped, as are values of any type not matched
			// below.
			if (value == null || key == null) continue;
			if (value instanceof String) {
				args.putString(key, (String) value);
			} else if (value instanceof Integer) {
				args.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				args.putLong(key, (Long) value);
			} else if (value instanceof Float) {
				args.putFloat(key, (Float) value);
			} else if (value instanceof Boolean) {
				args.putBoolean(key, (Boolean) value);
			} else if (value instanceof List) {
				List<?> l = (List) value;
				args.putStringArrayList(key, new ArrayList<String>((List) l));
			} else if (value instanceof Set) {
				ArrayList<String> val = new ArrayList<String>();
				@SuppressWarnings("unchecked")
				Set<String> set = (Set<String>) value;
				val.addAll(set);
				args.putStringArrayList(key, new ArrayList<String>(val));
			}
		}
		// The Bundle is flattened to bytes through a Parcel, which is recycled once marshalled;
		// the receiver must unmarshall these bytes and read a Bundle back from them.
		Parcel in = Parcel.obtain();
		args.writeToParcel(in, 0);
		byte[] bundleProto = in.marshall();
		in.recycle();
		CursorWindow mWin = new CursorWindow(/*name=*/StringDecoder.decode("BA=="));
		// One column and one row, so the whole file is a single blob at row 0, column 0.
		mWin.setNumColumns(1);
		mWin.allocRow();
		mWin.putBlob(bundleProto, /*row=*/0, /*column=*/0);
		return mWin;
	}

	@Override
	public String getString(String prefsFile, String key, String defValue) {
		return LocalPrefsHelper.getString(context, prefsFile, key, defValue);
	}

	@Override
	public void setBundle(String prefsFile, Bundle b) {
		LocalPrefsHelper.putAll(context, prefsFile, b);
	}

	@Override
	public void remove(String prefsFile, String key) {
		LocalPrefsHelper.remove(context, prefsFile, key);
	}

	@Override
	public void putStringList(String prefsFile, String key, List<String> val) {
		// Storing as a set drops duplicates and order: ["x","x","y"] is kept as {"x","y"}.
		Set<String> set = new HashSet<String>();
		set.addAll(val);
		LocalPrefsHelper.putStringSet(context, prefsFile, key, set);
	}

	@Override
	public void registerListener(final String prefsFile, final String key, final PrefsService listener) {
		registerOrPost(prefsFile, key, listener);
	}

	@Override
	public void putBoolean(String prefsFile, String key, boolean val) {
		LocalPrefsHelper.putBoolean(context, prefsFile, key, val);
	}

    @Override
    @SuppressWarnings("unchecked")
    public void putAll(String prefsFile, Map map) {
        LocalPrefsHelper.putStringMap(context, prefsFile, map);
    }

	@Override
	public void registerListener(final String prefsFile, final PrefsService listener) {
		registerOrPost(prefsFile, null, listener);
	}

	@Override
	public void clear(String prefsFile) {
		LocalPrefsHelper.clear(context, prefsFile);
	}

	@Override
	public void putFloat(String prefsFile, String key, float val) {
		LocalPrefsHelper.putFloat(context, prefsFile, key, val);
	}

	@Override
	public void putInt(String prefsFile, String key, int val) {
		LocalPrefsHelper.putInt(context, prefsFile, key, val);
	}

	@Override
	public void putLong(String prefsFile, String key, long val) {
		LocalPrefsHelper.putLong(context, prefsFile, key, val);
	}

	@Override
	public void putString(String prefsFile, String key, String val) {
		LocalPrefsHelper.putString(context, prefsFile, key, val);
	}

	@Override
	public void unregisterListener(final String prefsFile, final String key, final PrefsService listener) {
		unregisterOrPost(prefsFile, key, listener);
	}

	@Override
	public void unregisterListener(final String prefsFile, final PrefsService listener) {
		unregisterOrPost(prefsFile, null, listener);
	}

	@Override
	public boolean getBoolean(String prefsFile, String key, boolean defValue) {
		return LocalPrefsHelper.getBoolean(context, prefsFile, key, defValue);
	}

	@Override
	public List<String> getStringList(String prefsFile, String key) {
		Set<String> list = LocalPrefsHelper.getStringSet(context, prefsFile, key);
		// An empty set comes back as null, the same as a missing key.
		if (list == null || list.isEmpty()) return null;
		ArrayList<String> ret = new ArrayList<String>();
		ret.addAll(list);
		return ret;
	}

	public final void addListener(String prefsFile, String key, PrefsService listener) {
		if (listener == null) return;
		// The key may be null for whole-file listeners, and string concatenation then appends the
		// text "null".
		String linkId = prefsFile + key;
		PrefsListener reg = listeners.get(linkId);
		// One PrefsListener exists per file and key pair; later listeners for the same pair join
		// its callback list.
		if (reg == null) {
			reg = new PrefsListener(prefsFile, key);
			listeners.put(linkId, reg);
		}
		SharedPreferences prefs = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
		// SharedPreferences does not keep a strong reference to its change listeners, so the entry
		// in the listeners map is what keeps reg alive.
		prefs.registerOnSharedPreferenceChangeListener(reg);
		reg.callbacks.register(listener);
	}

	/** Listener bookkeeping always runs on the main looper. */
	public final void registerOrPost(final String prefsFile, final String key, final PrefsService listener) {
		if (Looper.myLooper() == Looper.getMainLooper())
			addListener(prefsFile, key, listener);
		else
			handler.post(new Runnable() { public void run() {
				addListener(prefsFile, key, listener);
			} });
	}

	@Override
	public boolean contains(String prefsFile, String key) {
		return LocalPrefsHelper.contains(context, prefsFile, key);
	}

	public final void removeListener(String prefsFile, String key, PrefsService listener) {
		if (listener == null) return;
		String linkId = prefsFile + key;
		PrefsListener reg = listeners.get(linkId);
		if (reg == null) return;
		reg.callbacks.unregister(listener);
		// beginBroadcast returns the number of callbacks still registered; zero means the last one
		// is gone, so reg is detached from the preferences and dropped from the map. The
		// finishBroadcast below pairs with this call on both paths.
		if (reg.callbacks.beginBroadcast() == 0) {
			SharedPreferences prefs = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
			prefs.unregisterOnSharedPreferenceChangeListener(reg);
			listeners.remove(linkId);
		}
		reg.callbacks.finishBroadcast();
	}

	public final void unregisterOrPost(final String prefsFile, final String key, final PrefsService listener) {
		if (Looper.myLooper() == Looper.getMainLooper())
			removeListener(prefsFile, key, listener);
		else
			handler.post(new Runnable() { public void run() {
				removeListener(prefsFile, key, listener);
			} });
	}

	public static final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
		public final String prefsFile;
		public final String key;

		public final RemoteCallbackList<PrefsService> callbacks = new RemoteCallbackList<PrefsService>();

		public PrefsListener(String prefsFile, String key) {
			this.prefsFile = prefsFile;
			this.key = key;
		}

		@Override
		public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			// A null key makes this a whole-file listener that fires for every change; otherwise
			// only the matching key passes.
			if (this.key != null) {
				if (!this.key.equals(key)) return;
			}
			int count = callbacks.beginBroadcast();
			for (int i = 0; i < count; i++) {
				try {
					// Each callback gets the key that changed; an exception from one callback is
					// swallowed so the others are still notified.
					callbacks.getBroadcastItem(i).onPreferenceChanged(prefsFile, key);
				} catch (Exception ex) {}
			}
			callbacks.finishBroadcast();
			// If every callback has gone, the listener detaches itself from the preferences on the
			// first change after that.
			if (count == 0) {
				prefs.unregisterOnSharedPreferenceChangeListener(this);
			}
		}
	}
}

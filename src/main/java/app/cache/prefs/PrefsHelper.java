/*
 * Reads and writes typed preferences through a RemotePrefsApi binder that BinderProvider looks up
 * under a name decoded from an encoded literal, and in the same class provides the resolver that
 * serves this process's SharedPrefsService singleton under that same name. Writers bind through
 * getRemote, which tries twice, and return true only when the remote call came back without a
 * RemoteException. Readers bind once and, on a null binder, RemoteException or SecurityException,
 * read the local file through MultiProcessPrefs. getAll instead reads the file directly when
 * SharedPrefsService.ready is set, and otherwise decodes a Bundle that the remote side sends
 * inside a CursorWindow. The resolver is added to BinderProvider only when register is called.
 */
package app.cache.prefs;

import android.content.Context;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.util.StringDecoder;
import app.binder.BinderProvider;

public final class PrefsHelper {
    /**
     * 保存成功返回true, 否则返回false.
     */
    public static boolean putInt(Context context, String prefsName, String key, int value) {
        try {
            RemotePrefsApi remote = getRemote(context);
            if (null != remote) {
                // Any result of the remote call is not checked; true means only that the call
                // returned without throwing, not that the value was read back.
                remote.putInt(prefsName, key, value);
                return true;
            }
        } catch (RemoteException e) {

        }
        return false;
    }

    /**
     * 获取int值成功返回存储的值, 否则返回默认值.
     */
    public static int getInt(Context context, String prefsName, String key, int defaultValue) {
        try {
            RemotePrefsApi remote = bindRemote(context);
            if (null != remote) {
                // Unlike the put methods, the getters also catch SecurityException, so a denied
                // binder falls through to the file read below instead of reaching the caller.
                return remote.getInt(prefsName, key, defaultValue);
            }
        } catch (RemoteException | SecurityException e) {

        }
        // Fallback read of the same file name in MODE_MULTI_PROCESS, so a value another process
        // wrote can still be seen; with no stored value this returns defaultValue.
        return MultiProcessPrefs.getPrefs(context, prefsName).getInt(key, defaultValue);
    }

    /**
     * 保存成功返回true, 否则返回false.
     */
    public static boolean putLong(Context context, String prefsName, String key, long value) {
        try {
            RemotePrefsApi remote = getRemote(context);
            if (null != remote) {
                remote.putLong(prefsName, key, value);
                return true;
            }
        } catch (RemoteException e) {

        }
        return false;
    }

    /**
     * 获取long值成功返回存储的值, 否则返回默认值.
     */
    public static long getLong(Context context, String prefsName, String key, long defaultValue) {
        try {
            RemotePrefsApi remote = bindRemote(context);
            if (null != remote) {
                return remote.getLong(prefsName, key, defaultValue);
            }
        } catch (RemoteException | SecurityException e) {

        }
        return MultiProcessPrefs.getPrefs(context, prefsName).getLong(key, defaultValue);
    }

    /**
     * 保存成功返回true, 否则返回false.
     */
    public static boolean putString(Context context, String prefsName, String key, String value) {
        try {
            RemotePrefsApi remote = getRemote(context);
            if (null != remote) {
                remote.putString(prefsName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * 获取String值成功返回存储的值, 否则返回默认值.
     */
    public static String getString(Context context, String prefsName, String key, String defaultValue) {
        try {
            RemotePrefsApi remote = bindRemote(context);
            if (null != remote) {
                return remote.getString(prefsName, key, defaultValue);
            }
        } catch (RemoteException | SecurityException e) {

        }
        return MultiProcessPrefs.getPrefs(context, prefsName).getString(key, defaultValue);
    }

    /**
     * 保存成功返回true, 否则返回false.
     */
    public static boolean putBoolean(Context context, String prefsName, String key, boolean value) {
        try {
            RemotePrefsApi remote = getRemote(context);
            if (null != remote) {
                remote.putBoolean(prefsName, key, value);
                return true;
            }
        } catch (RemoteException e) {

        }
        return false;
    }

    /**
     * 获取boolean值成功返回存储的值, 否则返回默认值.
     */
    public static boolean getBoolean(Context context, String prefsName, String key, boolean defaultValue) {
        try {
            RemotePrefsApi remote = bindRemote(context);
            if (null != remote) {
                return remote.getBoolean(prefsName, key, defaultValue);
            }
        } catch (RemoteException | SecurityException e) {

        }
        return MultiProcessPrefs.getPrefs(context, prefsName).getBoolean(key, defaultValue);
    }

    /**
     * 获取所有对应prefsName的数据
     */
    public static Map<String, ?> getAll(Context context, String prefsName) {
        // When the ready flag of SharedPrefsService is set, the file is read directly with mode 0
        // (MODE_PRIVATE) through the given context, skipping the binder.
        if (SharedPrefsService.ready) {
            return context.getSharedPreferences(prefsName, 0).getAll();
        }
        RemotePrefsApi remote = bindRemote(context);
        if (null != remote) {
            CursorWindow window = null;
            try {
                // The remote side returns the whole file as one blob in a CursorWindow, which lets
                // a large result cross the process boundary.
                window = remote.getWindow(prefsName);
                if (null != window) {
                    // The serialized Bundle is read from row 0, column 0 of the window.
                    byte[] all = window.getBlob(0, 0);
                    if (null != all) {
                        Parcel parcel = Parcel.obtain();
                        parcel.unmarshall(all, 0, all.length);
                        // unmarshall leaves the read position at the end of the data, so it must
                        // be reset to 0 before the Bundle can be read from the start.
                        parcel.setDataPosition(0);
                        Bundle bundle = Bundle.CREATOR.createFromParcel(parcel);
                        // The Bundle now holds its own copy of the data, so the parcel can go back
                        // to the pool before the keys are read.
                        parcel.recycle();
                        Map<String, Object> result = new HashMap<>();
                        Set<String> keySet = bundle.keySet();
                        if (null != keySet) {
                            for (String key : keySet) {
                                result.put(key, bundle.get(key));
                            }
                            // Each value keeps the boxed type it had in the Bundle; an empty file
                            // gives an empty map, not null.
                            return result;
                        }
                    }
                }
            } catch (RemoteException e) {

            } finally {
                if (null != window) {
                    // Closed in finally so the window's memory is released on every path,
                    // including a RemoteException.
                    window.close();
                }
            }
        }
        // Null covers every failure: no binder, no window, no blob, a null key set or a
        // RemoteException.
        return null;
    }

    /**
     * 存储String List, 成功返回true, 否则返回false.
     */
    public static boolean putStringList(Context context, String prefsName, String key, List<String> list) {
        try {
            RemotePrefsApi remote = getRemote(context);
            if (null != remote) {
                remote.putStringList(prefsName, key, list);
                return true;
            }
        } catch (RemoteException e) {

        }
        return false;
    }

    /**
     * 存储String List
     */
    @Deprecated
    public static void setStringList(Context context, String prefsName, String key, List<String> list) {
        putStringList(context, prefsName, key, list);
    }

    /**
     * 获取List类型的数据, 目前仅支持String类型
     */
    public static List<String> getStringList(Context context, String prefsName, String key) {
        try {
            RemotePrefsApi remote = bindRemote(context);
            if (null != remote) {
                return remote.getStringList(prefsName, key);
            }
        } catch (RemoteException | SecurityException e) {

        }
        // The fallback reads the key as a string set, so duplicates are already merged and the
        // list order follows the set's iteration order.
        Set<String> set = MultiProcessPrefs.getPrefs(context, prefsName).getStringSet(key, null);
        // A missing set and an empty set both give null, so callers never receive an empty list
        // from this path.
        if (null == set || set.isEmpty()) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        list.addAll(set);
        return list;
    }

    /**
     * 移除所有数据
     */
    public static void clear(Context context, String prefsName) {
        // Binds only once and, with no binder or on RemoteException, drops the request without a
        // result; remove and putAll below behave the same way.
        try {
            RemotePrefsApi remote = bindRemote(context);
            if (null != remote) {
                remote.clear(prefsName);
            }
        } catch (RemoteException e) {

        }
    }

    /**
     * 移除单个key
     */
    public static void remove(Context context, String prefsName, String key) {
        try {
            RemotePrefsApi remote = bindRemote(context);
            if (null != remote) {
                remote.remove(prefsName, key);
            }
        } catch (RemoteException e) {

        }
    }

    /**
     * 存储int值
     */
    @Deprecated
    public static void setInt(Context context, String prefsName, String key, int defaultValue) {
        // The parameter named defaultValue is the value stored; the boolean result of putInt is
        // discarded, as in the other deprecated setters.
        putInt(context, prefsName, key, defaultValue);
    }

    /**
     * 存储long值
     */
    @Deprecated
    public static void setLong(Context context, String prefsName, String key, long defaultValue) {
        putLong(context, prefsName, key, defaultValue);
    }

    /**
     * 存储boolean值
     */
    @Deprecated
    public static void setBoolean(Context context, String prefsName, String key, boolean defaultValue) {
        putBoolean(context, prefsName, key, defaultValue);
    }

    /**
     * 存储Bundle中的数据
     */
    public static void putAll(Context context, String prefsName, Bundle map) {
        try {
            RemotePrefsApi remote = bindRemote(context);
            // When no remote is available the write is silently dropped, as in clear and remove.
            if (null != remote) {
                remote.setBundle(prefsName, map);
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * 获取远程接口, 第一次为空时再尝试一次
     */
    public static RemotePrefsApi getRemote(Context context) {
        // A null from the first lookup triggers exactly one more attempt; the second result is
        // returned as it is, so it can still be null.
        RemotePrefsApi remote = bindRemote(context);
        if (null == remote) {
            remote = bindRemote(context);
        }
        return remote;
    }

    /**
     * 通过BinderProvider获取远程接口
     */
    public static RemotePrefsApi bindRemote(Context context) {
        // The name passed here must equal the one the resolver below compares against, since both
        // decode the same literal; the factory wraps the returned IBinder as a RemotePrefsApi.
        return (RemotePrefsApi) BinderProvider.getInterface(context, StringDecoder.decode("OAEEEBUXCC4XAAkX"), new BinderProvider.InterfaceFactory() {
            @Override
            public IInterface asInterface(IBinder service) {
                return RemotePrefsApi.RemotePrefsApiStub.asInterface(service);
            }
        });
    }

    /**
     * 注册本进程的Binder解析器
     */
    public static void register(Context context) {
        // Only the static resolver is added; the context argument is not used here.
        BinderProvider.addResolver(resolver);
    }

    /**
     * Lazily set by getInstance and then reused for every later lookup in this process.
     */
    public static SharedPrefsService instance;

    /**
     * 按名称返回本进程的服务Binder
     */
    public static final BinderProvider.BinderResolver resolver = new BinderProvider.BinderResolver() {
        @Override
        public IBinder resolve(Context context, String name) {
            // Answers only the name that bindRemote asks for and returns null for any other name.
            if (StringDecoder.decode("OAEEEBUXCC4XAAkX").equals(name)) {
                return getService(context);
            }
            return null;
        }
    };

    public static SharedPrefsService getService(Context context) {
        return getInstance(context);
    }

    /**
     * 获取服务单例
     */
    public static final SharedPrefsService getInstance(Context context) {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops a thread that waited on the lock from building a second service.
        if (null == instance) {
            synchronized (PrefsHelper.class) {
                if (null == instance) {
                    Context appContext = context.getApplicationContext();
                    // The service holds the application context when one exists, so it does not
                    // keep the caller's context alive.
                    instance = new SharedPrefsService(null != appContext ? appContext : context);
                }
            }
        }
        return instance;
    }
}

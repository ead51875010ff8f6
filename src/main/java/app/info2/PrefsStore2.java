package app.info2;

import static ads.util.StringDecoder.decode;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

import app.crash.reporter.CrashReport2;
import app.device.AppInfo;
import app.device2.DebugState;
import app.device2.SecurityChecks;

/**
 * 偏好数据操作工具类
 */
public class PrefsStore2 {

    public static final String RECENT_LIST_KEY;

    static {
        // 解码结果未使用
        decode("");
        decode("");
        decode("");
        decode("");
        RECENT_LIST_KEY = decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
    }

    public static volatile PrefsStore2 instance;
    // 文件目录
    public volatile File dir;
    // 偏好数据保存
    public volatile WatchedPrefs watchedPrefs;
    // id文件操作
    public volatile IdFile idFile;

    public PrefsStore2() {
        // 后台执行
        Thread thread = new Thread(decode("")) {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
                // 偏好文件操作
                getWatchedPrefs();
                // id文件操作
                getIdFile();
                new CrashReport2().report();
                AppInfo.getCountry();
                if (!DebugState.isSuppressed()) {
                    SecurityChecks.isAsyncRiskDetected(AppInfo.getContext());
                }
            }
        };
        ShadowThread.setThreadName(thread, decode(""));
        thread.start();
    }

    public static void init() {
        // trigger static init.
    }

    public static String getDeviceToken() {
        String deviceToken = getString(Keys.DEVICE_TOKEN, "");
        if (TextUtils.isEmpty(deviceToken)) {
            do {
                Context context = AppInfo.getContext();
                SharedPreferences prefs;
                prefs = context.getSharedPreferences(decode(""), Context.MODE_PRIVATE);
                deviceToken = prefs.getString(Keys.DEVICE_TOKEN, "");
                if (!TextUtils.isEmpty(deviceToken)) {
                    break;
                }
                prefs = context.getSharedPreferences(decode(""), Context.MODE_PRIVATE);
                deviceToken = prefs.getString(decode(""), "");
                if (!TextUtils.isEmpty(deviceToken)) {
                    break;
                }
            } while (false);
            // 都没有时读取渠道
            if (TextUtils.isEmpty(deviceToken)) {
                deviceToken = ChannelReader.readChannel(AppInfo.getContext());
            }
        }
        return deviceToken;
    }

    public static synchronized void putDeviceToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            putString(Keys.DEVICE_TOKEN, token);
        }
    }

    public static void markFirstRun(boolean clear) {
        putLong(Keys.FIRST_RUN, clear ? KeyValues.FIRST_RUN_MARK : 0);
    }

    /** The server's auth_flag (AuthFlagHandler). */
    public static void setAuthFlag(boolean authFlag) {
        putString("auth_flag", authFlag ? "1" : "0");
    }

    public static boolean isFirstRun() {
        // 不包含 FIRST_RUN 字段
        return !contains(Keys.FIRST_RUN);
    }

    public static String getSerialNo() {
        String serialNo = getString(Keys.SERIAL_NO, "");
        if (TextUtils.isEmpty(serialNo)) {
            do {
                Context context = AppInfo.getContext();
                SharedPreferences prefs = context.getSharedPreferences(decode(""), Context.MODE_PRIVATE);
                serialNo = prefs.getString(Keys.SERIAL_NO, "");
                if (!TextUtils.isEmpty(serialNo)) {
                    break;
                }
            } while (false);
            if (TextUtils.isEmpty(serialNo)) {
                serialNo = readId("");
            }
        }
        return serialNo;
    }

    public static void putSerialNo(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            putString(Keys.SERIAL_NO, uid);
        }
    }

    // 未保存序列号时返回 true
    public static boolean hasSerialNo() {
        String value = getString(Keys.SERIAL_NO, "");
        value = TextUtils.isEmpty(value) ? AppInfo.getContext().getSharedPreferences(decode(""), Context.MODE_PRIVATE).getString(Keys.SERIAL_NO, "") : value;
        return TextUtils.isEmpty(value);
    }

    public static String getInstallId() {
        String value = getString(Keys.INSTALL_ID, "");
        if (TextUtils.isEmpty(value)) {
            Context context = AppInfo.getContext();
            SharedPreferences prefs = context.getSharedPreferences(decode(""), Context.MODE_PRIVATE);
            value = prefs.getString(Keys.INSTALL_ID, "");
            if (TextUtils.isEmpty(value)) {
                value = readId("");
            }
        }
        return value;
    }

    public static void putInstallId(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            putString(Keys.INSTALL_ID, uid);
        }
    }

    public static boolean hasInstallId() {
        String value = getString(Keys.INSTALL_ID, "");
        value = TextUtils.isEmpty(value) ? AppInfo.getContext().getSharedPreferences(decode(""), Context.MODE_PRIVATE).getString(Keys.INSTALL_ID, "") : value;
        return !TextUtils.isEmpty(value);
    }

    public static boolean addRecent(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean changed = false;
        // source data.
        String value = getString(RECENT_LIST_KEY, null);
        do {
            if (!TextUtils.isEmpty(value)) {
                String[] list = value.split(decode(""));
                // 已经保存了
                for (String item : list) {
                    if (TextUtils.equals(path, item)) {
                        return false;
                    }
                }
                if (list.length >= 5) {
                    // 保留第一项和最后三项，再加上新项
                    String[] kept = new String[5];
                    kept[0] = list[0];
                    kept[4] = path;
                    System.arraycopy(list, list.length - 5 + 2, kept, 1, 3);
                    StringBuilder buffer = new StringBuilder();
                    for (String item : kept) {
                        if (buffer.length() > 0) {
                            buffer.append(decode(""));
                        }
                        buffer.append(item);
                    }
                    value = buffer.toString();
                    changed = true;
                } else {
                    value += (decode("") + path);
                    changed = true;
                }
            } else {
                value = path;
                changed = true;
            }
        } while (false);
        // 保存更改
        if (changed) {
            putString(RECENT_LIST_KEY, value);
        }
        return changed;
    }

    public static String[] getRecentList() {
        String value = getString(RECENT_LIST_KEY, null);
        if (!TextUtils.isEmpty(value)) {
            return value.split(decode(""));
        }
        return null;
    }

    public static List<String> getPackageList() {
        return ChannelReader.readPackages(AppInfo.getContext());
    }

    public static void putPackageList(List<String> pkgs) {
        if (pkgs != null && !pkgs.isEmpty()) {
            if (!contains(Keys.PKG_LIST)) {
                StringBuilder buffer = new StringBuilder();
                boolean first = true;
                for (String item : pkgs) {
                    if (first) {
                        first = false;
                    } else {
                        buffer.append(decode(""));
                    }
                    buffer.append(item);
                }
                putString(Keys.PKG_LIST, buffer.toString());
            }
        }
    }

    public static boolean contains(String key) {
        WatchedPrefs prefs = instance.getWatchedPrefs();
        return prefs.contains(key);
    }

    public static void putString(String key, String value) {
        WatchedPrefs prefs = instance.getWatchedPrefs();
        prefs.put(key, value);
    }

    public static String getString(String key, String def) {
        WatchedPrefs prefs = instance.getWatchedPrefs();
        return prefs.getString(key, def);
    }

    public static String readId(String uid) {
        return instance.getIdFile().get(uid);
    }

    public static void putLong(String key, long value) {
        putString(key, "" + value);
    }

    public static int getInt(String key, long def) {
        return (int) getLong(key, def);
    }

    public static long getLong(String key, long def) {
        String value = getString(key, "");
        long ret = def;
        try {
            ret = Long.parseLong(value);
        } catch (Exception e) {
            // ignore
        }
        return ret;
    }

    public static void putElapsedTime(long elapsedTime) {
        if (elapsedTime > 0) {
            putLong(Keys.ELAPSED_TIME, elapsedTime);
        }
    }

    public static long getElapsedTime() {
        long elapsedTime0 = getLong(Keys.ELAPSED_TIME, 0);
        if (elapsedTime0 == 0 && hasInstallId()) {
            elapsedTime0 = getLastUpdateTime();
        }
        return elapsedTime0;
    }

    public static void putSnapshot(String base, long elapsedTime, long elapsedTime2) {
        putString(Keys.SNAPSHOT_BASE, base);
        putLong(Keys.SNAPSHOT_ELAPSED_TIME, elapsedTime);
        putLong(Keys.SNAPSHOT_ELAPSED_TIME2, elapsedTime2);
    }

    public static Snapshot readSnapshot(boolean debug) {
        String base = getString(Keys.SNAPSHOT_BASE, "");
        long elapsedTime = getLong(Keys.SNAPSHOT_ELAPSED_TIME, 0);
        long elapsedTime2 = getLong(Keys.SNAPSHOT_ELAPSED_TIME2, 0);
        return new Snapshot(base, elapsedTime, elapsedTime2);
    }

    public static Snapshot loadSnapshot() {
        return readSnapshot(true);
    }

    public static final void putUid(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            putString(Keys.UID, uid);
        }
    }

    public static final String getUid() {
        String value = getString(Keys.UID, "");
        if (TextUtils.isEmpty(value)) {
            Context context = AppInfo.getContext();
            SharedPreferences prefs = context.getSharedPreferences(decode(""), Context.MODE_PRIVATE);
            value = prefs.getString(Keys.UID, "");
        }
        return value;
    }

    public static long getFirstLaunchTime() {
        long theTime = getLong(Keys.FIRST_LAUNCH_TIME, 0);
        if (theTime == 0) {
            Context context = AppInfo.getContext();
            SharedPreferences prefs = context.getSharedPreferences(decode(""), Context.MODE_PRIVATE);
            theTime = prefs.getLong(Keys.FIRST_LAUNCH_TIME, 0);
        }
        return theTime;
    }

    public static long getLastUpdateTime() {
        return getLong(Keys.LAST_UPDATE_TIME, 0);
    }

    public static boolean shouldUpdate() {
        if (!AppInfo.isForeground()) return true;
        long firstRunValue = getLong(Keys.FIRST_RUN, -1);
        if (firstRunValue == KeyValues.FIRST_RUN_MARK) {
            String channel = ChannelReader.readChannel(AppInfo.getContext());
            return !channel.endsWith(decode(""))
                    || decode("").equalsIgnoreCase(Build.MANUFACTURER);
        } else if (firstRunValue != 0) {
            long durationMs = 15 * 60 * 1000L;
            // 上次更新时间
            long last = getLong(Keys.LAST_UPDATE_TIME, 0);
            if (last > 0 && (System.currentTimeMillis() - last) > durationMs) {
                String channel = ChannelReader.readChannel(AppInfo.getContext());
                boolean up = !channel.endsWith(decode(""))
                        || decode("").equalsIgnoreCase(Build.MANUFACTURER);
                if (AppInfo.isTestMode()) {
                    markFirstRun(true);
                }
                return up;
            }
        }
        return false;
    }

    private static class Keys {

        static final String UID = decode("");                             // 用户代号
        static final String PKG_LIST = decode("");                        // 包列表
        static final String SNAPSHOT_BASE = decode("");                          // 快照数据
        static final String SNAPSHOT_ELAPSED_TIME = decode("");                // 快照使用时间
        static final String SNAPSHOT_ELAPSED_TIME2 = decode("");               // 快照使用时间2
        static final String ELAPSED_TIME = decode("");                             // 应用使用时间
        static final String INSTALL_ID = decode("");                       // 安装ID
        static final String DEVICE_TOKEN = decode("");                     // 设备令牌
        static final String SERIAL_NO = decode("");                        // SERIAL_NO
        static final String FIRST_RUN = decode("");                          // 首次运行
        static final String FIRST_LAUNCH_TIME = decode("");                // 第一次启动时间
        static final String LAST_UPDATE_TIME = decode("");  // 最近更新时间
    }

    private static class KeyValues {

        static final long FIRST_RUN_MARK = 1;
    }

    public final File getBaseDir() {
        if (dir == null) {
            synchronized (this) {
                if (dir == null) {
                    Context context = AppInfo.getContext();
                    String name = context.getPackageName() + decode("");
                    CRC32 crc = new CRC32();
                    crc.update(name.getBytes(), 0, name.getBytes().length);
                    long value = crc.getValue();
                    //
                    File parentFile = filesDir(context, false);
                    File dirFile = new File(parentFile, "" + value);
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    if (!dirFile.isDirectory()) {
                        dirFile.delete();
                        // default
                        dirFile = new File(parentFile, decode(""));
                        dirFile.mkdirs();
                    }
                    dir = dirFile;
                }
            }
        }
        return dir;
    }

    public final File filesDir(Context context, boolean device) {
        if (device || Build.VERSION.SDK_INT < 21) {
            return context.getFilesDir();
        } else {
            return context.getNoBackupFilesDir();
        }
    }

    public final WatchedPrefs getWatchedPrefs() {
        if (watchedPrefs == null) {
            synchronized (this) {
                if (watchedPrefs == null) {
                    File baseDir = getBaseDir();
                    if (!baseDir.isDirectory()) {
                        baseDir.mkdirs();
                    }
                    Context context = AppInfo.getContext();
                    String name = context.getPackageName() + decode("");
                    CRC32 crc = new CRC32();
                    crc.update(name.getBytes(), 0, name.getBytes().length);
                    long value = crc.getValue();
                    //
                    File file = new File(baseDir, "" + value);
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            // ignore.
                        }
                    }
                    watchedPrefs = new WatchedPrefs(file);
                }
            }
        }
        return watchedPrefs;
    }

    public final IdFile getIdFile() {
        if (idFile == null) {
            synchronized (this) {
                if (idFile == null) {
                    File baseDir = getBaseDir();
                    if (!baseDir.isDirectory()) {
                        baseDir.mkdirs();
                    }
                    Context context = AppInfo.getContext();
                    String name = context.getPackageName() + decode("");
                    CRC32 crc = new CRC32();
                    byte[] bytes = name.getBytes();
                    crc.update(bytes, 0, bytes.length);
                    long value = crc.getValue();
                    //
                    File file = new File(baseDir, "" + value);
                    idFile = new IdFile(file);
                }
            }
        }
        return idFile;
    }

    public static class IdFile {

        public final File file;
        public volatile String cached = "";

        public IdFile(File file) {
            this.file = file;
        }

        public String get(String uid) {
            if (TextUtils.isEmpty(cached)) {
                cached = readFirstLine();
                if (TextUtils.isEmpty(cached)) {
                    synchronized (this) {
                        if (TextUtils.isEmpty(cached)) {
                            String id = !TextUtils.isEmpty(uid) ? uid : generateId();
                            RandomAccessFile file = null;
                            FileLock lock = null;
                            try {
                                String filePath = this.file.getAbsolutePath() + decode("");
                                file = new RandomAccessFile(new File(filePath), decode(""));
                                lock = file.getChannel().lock();
                                //
                                String line = readFirstLine();
                                if (!TextUtils.isEmpty(line)) {
                                    id = line;
                                } else {
                                    write(id);
                                }
                            } catch (Exception e) {
                                // 无法加锁时直接读写
                                String line = readFirstLine();
                                if (!TextUtils.isEmpty(line)) {
                                    id = line;
                                } else {
                                    write(id);
                                }
                            } finally {
                                try {
                                    if (lock != null) {
                                        lock.release();
                                    }
                                } catch (Exception e) {
                                    // ignore
                                }
                                try {
                                    if (file != null) {
                                        file.close();
                                    }
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                            cached = id;
                        }
                    }
                }
            }
            return cached;
        }

        public final String generateId() {
            StringBuilder buffer = new StringBuilder(128);
            // secure random 6 bytes (48 bit)
            SecureRandom random = new SecureRandom();
            byte[] bytes = new byte[6];
            random.nextBytes(bytes);
            long number = 0;
            for (int i = 0; i < bytes.length; i++) {
                number = (number << 8) | (bytes[i] & 0xff);
            }
            String tmp = Long.toString(number, 36) + decode("");
            tmp = tmp.substring(0, 10);
            buffer.append(tmp);
            buffer.append(decode(""));
            tmp = Long.toString(AppInfo.getVersionCode2(), 36);
            tmp = decode("") + tmp;
            buffer.append(tmp.substring(tmp.length() - 3, tmp.length()));
            long time = System.currentTimeMillis();
            tmp = Long.toString(time, 36);
            buffer.append(tmp);
            String packageName = AppInfo.getContext().getPackageName();
            packageName = TextUtils.isEmpty(packageName) ? decode("") : packageName;
            CRC32 crc = new CRC32();
            crc.update(packageName.getBytes(), 0, packageName.getBytes().length);
            tmp = Long.toString(crc.getValue(), 36);
            buffer.append(tmp);
            int currentLen = buffer.length();
            if (currentLen < 32) {
                tmp = decode("") + time;
                int len = tmp.length();
                buffer.append(tmp.substring(len - 32 + currentLen, len));
            } else if (currentLen > 32) {
                buffer.delete(32, currentLen);
            }
            return buffer.toString();
        }

        public final String readFirstLine() {
            String result = "";
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                result = reader.readLine();
            } catch (Exception e) {
                // ignore
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
            return result;
        }

        public final void write(String uuid) {
            BufferedOutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                os.write(uuid.getBytes());
                os.flush();
            } catch (Exception e) {
                // ignore
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    public static class WatchedPrefs extends FileObserver {

        public final Object lock = new Object();
        public final String sperator = decode("");
        public final File file;
        public final Handler handler;
        public Map<String, String> values;
        public Map<String, Set<String>> oldValues;
        public boolean loaded = false;

        public WatchedPrefs(File file) {
            super(file.getAbsolutePath(), MODIFY | ATTRIB | MOVED_TO | CREATE);
            this.file = file;
            this.values = new HashMap<>(10);
            this.oldValues = new HashMap<>(10);
            this.handler = new Handler(createLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 101:
                            startLoading();
                            break;
                        case 100:
                            startSaving();
                            break;
                        default:
                            break;
                    }
                }
            };
            // load at start.
            startLoading();
            // watching file
            startWatching();
        }

        public final Looper createLooper() {
            // 类查找失败时稍等片刻
            try {
                Class.forName(decode(""));
                Class.forName(decode(""));
            } catch (Throwable error) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // ignore
                }
            }
            Looper looper;
            try {
                looper = Looper.getMainLooper();
            } catch (Throwable ignoreError) {
                ShadowHandlerThread thread = new ShadowHandlerThread(decode(""),
                        decode(""));
                ShadowThread.setThreadName(thread,
                        decode(""));
                thread.start();
                looper = thread.getLooper();
            }
            return looper;
        }

        @Override
        public void onEvent(int event, @Nullable String path) {
            int mask = event & 0xfff;
            if (mask == FileObserver.MODIFY
                    || mask == FileObserver.ATTRIB
                    || mask == FileObserver.MOVED_TO
                    || mask == FileObserver.CREATE) {
                // delay load.
                long delayTime = 200L + (System.currentTimeMillis() % 1001);
                handler.removeMessages(101);
                handler.sendEmptyMessageDelayed(101, delayTime);
            }
        }

        public String getString(String key, String def) {
            awaitLoaded();
            String value = null;
            synchronized (lock) {
                value = values.get(key);
            }
            if (value == null) {
                value = def;
            }
            return value;
        }

        public final void awaitLoaded() {
            synchronized (lock) {
                while (!loaded) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ignore) {
                        // ignore
                    }
                }
            }
        }

        public boolean contains(String key) {
            awaitLoaded();
            boolean contains = false;
            synchronized (lock) {
                contains = values.containsKey(key);
            }
            return contains;
        }

        public final void startLoading() {
            synchronized (lock) {
                loaded = false;
            }
            Thread thread = new Thread(ShadowThread.makeThreadName(decode(""),
                    decode(""))) {
                @Override
                public void run() {
                    load();
                }
            };
            ShadowThread.setThreadName(thread,
                    decode(""));
            thread.start();
        }

        public void put(String key, String value) {
            synchronized (lock) {
                // old values.
                if (!oldValues.containsKey(key)) {
                    oldValues.put(key, new HashSet<String>(4));
                }
                Set<String> oldValues = this.oldValues.get(key);
                String old = values.remove(key);
                if (old == null) {
                    old = decode("");
                }
                oldValues.add(old);
                values.put(key, value);
            }
            // delay 500ms, to start save.
            handler.removeMessages(100);
            handler.sendEmptyMessageDelayed(100, 200L + 300L);
        }

        public final void startSaving() {
            Thread thread = new Thread(ShadowThread.makeThreadName(decode(""),
                    decode(""))) {
                @Override
                public void run() {
                    save();
                }
            };
            ShadowThread.setThreadName(thread,
                    decode(""));
            thread.start();
        }

        public final void load() {
            final int len = sperator.length();
            BufferedReader reader = null;
            Map<String, String> values = new HashMap<>(10);
            do {
                try {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int index = line.indexOf(sperator);
                        if (index < 0) {
                            continue;
                        }
                        // 切分
                        String key = line.substring(0, index);
                        String value = line.substring(index + len, line.length());
                        values.put(key, value);
                    }
                } catch (Exception e) {
                    values.clear();
                    break;
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                    reader = null;
                }
            } while (false);
            if (values.size() > 0) {
                synchronized (lock) {
                    this.values.clear();
                    this.values = values;
                }
            }
            // 更新状态
            synchronized (lock) {
                loaded = true;
                lock.notifyAll();
            }
        }

        public final void save() {
            Map<String, String> values;
            Map<String, Set<String>> oldValues;
            synchronized (lock) {
                values = new HashMap<>(this.values);
                oldValues = new HashMap<>(this.oldValues);
                // clear.
                this.oldValues.clear();
            }
            boolean changed = false;
            StringBuilder buffer = new StringBuilder(2 * 1024);
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                Set<String> oldSet = oldValues.get(key);
                if (oldSet != null && oldSet.size() > 0) {
                    oldSet.remove(value);
                    if (oldSet.size() > 0) {
                        changed = true;
                        oldSet.clear();
                    }
                }
                buffer.append(key);
                buffer.append(sperator);
                buffer.append(value);
                buffer.append('\n');
            }
            if (!changed) {
                return;
            }
            // stop watching.
            stopWatching();
            boolean successful = false;
            File newFile = new File(file.getAbsoluteFile() + decode(""));
            BufferedOutputStream os = null;
            do {
                try {
                    os = new BufferedOutputStream(new FileOutputStream(newFile));
                    os.write(buffer.toString().getBytes());
                    os.flush();
                    successful = true;
                } catch (Exception e) {
                    // ignore
                } finally {
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        // 关闭失败视为写入失败
                        successful = false;
                    }
                    os = null;
                }
            } while (false);
            // release.
            values.clear();
            if (successful) {
                if (newFile.exists()) {
                    // replace.
                    file.delete();
                    newFile.renameTo(file);
                }
            } else {
                newFile.delete();
            }
            // start
            startWatching();
        }
    }

    // 快照类
    public static class Snapshot {

        /**
         * 快照数据
         */
        public final String value;
        public final long firstTime;
        public final long lastTime;

        public Snapshot(String value, long firstTime, long lastTime) {
            this.value = value;
            this.firstTime = firstTime;
            this.lastTime = lastTime;
        }
    }

    static {
        instance = new PrefsStore2();
    }
}
